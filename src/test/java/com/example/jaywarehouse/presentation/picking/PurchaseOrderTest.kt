package com.example.jaywarehouse.presentation.picking

import com.example.jaywarehouse.openMenuItem
import com.example.jaywarehouse.has
import com.example.jaywarehouse.shows
import com.example.jaywarehouse.signIn
import device.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.WarehouseServer

@RunWith(RobolectricTestRunner::class)
class PurchaseOrderTest {
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in as admin with a warehouse chosen, Purchase Order opened. */
    private fun open() = Device().start().openMenuItem(server, "purchase_order")

    /** The picking row at [location]. */
    private fun Device.pickingRow(location: String) = screen.lines().firstOrNull { "Location Icon(location) $location " in it }

    /** [order]'s detail row [product] opened. */
    private fun Device.openDetail(order: String, product: String) = apply {
        click(order)
        click(product)
    }

    @Test
    fun aDetailsRowsAreModifiedAndWastedAndTheFinishGoesBackToTheOrdersDetailRowsWithoutIt() {
        val device = open().openDetail("Baltic Foods", "Honey Jar")
        device.type("Search", "B-02-03")
        device.enter("Search")
        device.click("Modify")
        // Clears the current quantity, so "5" replaces it.
        device.click("vuesax_bulk_broom")
        device.type("Quantity", "5")
        device.click("Save")
        device.shows("Quantity of Honey Jar 450g at B-02-03 changed to 5")
        // Clears the location search, so both picking rows are listed again.
        device.click("vuesax_bulk_broom")
        device.type("Search", "C-01-01")
        device.enter("Search")
        device.click("Waste")
        device.type("Waste Quantity", "2")
        device.click("Save")
        device.shows("2 of Honey Jar 450g recorded as waste")
        device.click("vuesax_bulk_broom")
        assertTrue(device.pickingRow("B-02-03")!!.contains("Quantity Icon(vuesax_linear_box) 5 Wasted Icon(hashtag) 0]"))
        // Waste is counted on its own, beside the quantity still held at the location.
        assertTrue(device.pickingRow("C-01-01")!!.contains("Quantity Icon(vuesax_linear_box) 4 Wasted Icon(hashtag) 2]"))
        // The tick opens the finish prompt, and Finish confirms it.
        device.click("tick")
        device.click("Finish")
        // Back on the order's detail rows, which have the detail no more, nor have they on reopening
        assertFalse(device.has("Honey Jar"))
        assertTrue(device.has("Sunflower Oil"))
        device.click("ArrowBack")
        device.shows("[Order Icon(note) PO-7002 Customer Icon(vuesax_outline_3d_cube_scan) Baltic Foods Date Icon(calendar_add) 2026-12-02 Rows Icon(hashtag) 2]")
        device.click("Baltic Foods")
        assertFalse(device.has("Honey Jar"))
    }

    @Test
    fun refusedActionsShowTheServersMessage() {
        // Nothing picked yet: the detail cannot be finished
        val device = open().openDetail("Northwind Traders", "Tomato Paste")
        device.click("tick")
        device.click("Finish")
        device.shows("Nothing of Tomato Paste 800g is picked yet")
        device.click("OK")
        device.click("ArrowBack")
        device.click("Mineral Water")
        // More waste than is picked, and no quantity
        device.click("Waste")
        device.type("Waste Quantity", "7")
        device.click("Save")
        device.shows("Waste is more than the 6 picked")
        device.click("OK")
        device.click("Cancel")
        device.click("Modify")
        // Clears the quantity field, so Save is sent with no quantity at all.
        device.click("vuesax_bulk_broom")
        device.click("Save")
        device.shows("Quantity must be a positive number")
        device.click("OK")
        device.click("Cancel")
        // A detail finished meanwhile elsewhere: its rows are not changed any more
        server.list("purchaseOrderDetails")[0].asJsonObject.addProperty("finished", true)
        device.click("Modify")
        // 0 would fail the positive-number rule. The "already finished" message is expected
        // instead, so the finished check must come first.
        device.type("Quantity", "0")
        device.click("Save")
        device.shows("Mineral Water 1.5L is already finished")
        device.click("OK")
        device.click("Cancel")
        device.click("tick")
        device.click("Finish")
        device.shows("Mineral Water 1.5L is already finished")
    }

    @Test
    fun theOrdersPageAndSearchAndAnOrdersLastDetailFinishedGoesBackWithoutIt() {
        val device = open()
        // The second page follows the first
        assertTrue(device.has("PO-7012"))
        // A search after the first load narrows the list
        device.type("Search", "Deli")
        device.enter("Search")
        assertTrue(device.has("Deli Market"))
        assertTrue(device.has("Corner Deli"))
        assertFalse(device.has("Baltic Foods"))
        // Exactly two order rows, one line each.
        assertEquals(2, device.screen.lines().count { it.startsWith("[Order ") })
        // Deli Market's only detail finished, its detail list goes back to the orders, without the order
        device.openDetail("Deli Market", "Tomato Paste")
        device.click("tick")
        device.click("Finish")
        assertTrue(device.has("Corner Deli"))
        assertFalse(device.has("Deli Market"))
    }
}
