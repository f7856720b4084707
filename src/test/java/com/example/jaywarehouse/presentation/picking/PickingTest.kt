/*
 * Exercises Picking on a simulated device against a local warehouse server that is started per
 * test. It covers picking a row by barcode, with a location code where the row has one, modifying
 * a quantity, wasting some, and the customer list's search, paging and refresh. row() finds a
 * product's line in the screen text, so its trailing quantity can be checked. Pickings removed
 * from the server's list act as rows picked on another handheld. Refusals come either from the
 * server, shown as its message, or from the screen itself when the location code is empty.
 */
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
class PickingTest {
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in as admin with a warehouse chosen, Picking opened. */
    private fun open() = Device().start().openMenuItem(server, "picking")

    /** The list row of [product]. */
    private fun Device.row(product: String) = screen.lines().firstOrNull { "Product Icon(vuesax_outline_3d_cube_scan) $product" in it }

    @Test
    fun rowsArePickedModifiedAndWastedAndTheListShowsIt() {
        val device = open()
        device.click("Blue Harbor Market")
        // A row without a location takes only its barcode
        device.click("Dish Soap")
        device.type("Barcode", "8690000001370")
        device.click("Save")
        device.click("Honey Jar")
        // Honey Jar needs its location code as well as its barcode.
        device.type("Location Code", "A-02-01")
        device.type("Barcode", "8690000002406")
        device.click("Save")
        device.type("Search", "Mineral")
        device.enter("Search")
        // With the search leaving Mineral Water, Modify acts on that row.
        device.click("Modify")
        device.click("vuesax_bulk_broom")
        device.type("Quantity", "20")
        device.click("Save")
        device.type("Search", "")
        device.click("vuesax_bulk_broom")
        device.type("Search", "Sunflower")
        device.enter("Search")
        device.click("Waste")
        // Eight is wasted; the row later reads 10, so 18 were left to pick before.
        device.type("Waste Quantity", "8")
        device.click("Save")
        // Reopened, the customer shows what is left
        device.click("ArrowBack")
        // Three of the five rows are left, since Dish Soap and Honey Jar are gone, and 40 is
        // Mineral Water's 20, Sunflower Oil's 10 and 10 for the untouched row.
        device.shows("[Customer Icon(vuesax_outline_3d_cube_scan) Blue Harbor Market Customer Code Icon(note) CU-301 Rows Icon(hashtag) 3 Quantity Icon(vuesax_linear_box) 40]")
        device.click("Blue Harbor Market")
        assertEquals(null, device.row("Dish Soap"))
        assertEquals(null, device.row("Honey Jar"))
        assertTrue(device.row("Mineral Water")!!.endsWith("Quantity Icon(vuesax_linear_box) 20]"))
        assertTrue(device.row("Sunflower Oil")!!.endsWith("Quantity Icon(vuesax_linear_box) 10]"))
    }

    @Test
    fun aWrongBarcodeShowsTheServersMessageAndAnEmptyLocationTheScreensOwn() {
        val device = open()
        device.click("Blue Harbor Market")
        device.click("Honey Jar")
        device.type("Barcode", "8690000002406")
        device.click("Save")
        // With no location code the screen refuses by itself, before any barcode check.
        device.shows("Please enter the location code")
        device.click("OK")
        device.type("Location Code", "A-02-01")
        device.click("Cancel")
        device.click("Honey Jar")
        // Cancel closed the sheet, so the location code is typed again after reopening.
        device.type("Location Code", "A-02-01")
        device.type("Barcode", "123")
        device.click("Save")
        // The server rejects a barcode that is not this product's and names the product it
        // expected.
        device.shows("Barcode 123 is not the barcode of Honey Jar 450g")
        device.click("OK")
        device.click("Cancel")
        // Both refusals leave Honey Jar's 6 untouched.
        assertTrue(device.row("Honey Jar")!!.endsWith("Quantity Icon(vuesax_linear_box) 6]"))
        // More waste than is left to pick is refused
        device.type("Search", "Honey")
        device.enter("Search")
        device.click("Waste")
        device.type("Waste Quantity", "7")
        device.click("Save")
        // 7 exceeds the 6 left, so the waste is refused.
        device.shows("Waste is more than the 6 to pick")
    }

    @Test
    fun theCustomersSearchAndPageAndACustomerShowsOnlyTheActionsItAllows() {
        val device = open()
        // The second page follows the first
        assertTrue(device.has("Maple School Canteen"))
        device.type("Search", "Deli")
        device.enter("Search")
        assertTrue(device.has("Downtown Deli"))
        assertFalse(device.has("Blue Harbor Market"))
        // Downtown Deli's rows may be modified but not wasted
        device.click("Downtown Deli")
        // The actions are offered per customer: Downtown Deli allows Modify only, and Hilltop
        // Corner Shop allows neither.
        assertTrue(device.has("[Modify]"))
        assertFalse(device.has("[Waste]"))
        // Back, the customers are listed again without the search
        device.click("ArrowBack")
        device.click("Hilltop Corner Shop")
        assertFalse(device.has("[Modify]"))
        assertFalse(device.has("[Waste]"))
    }

    @Test
    fun aRefreshShowsARowPickedMeanwhileAndKeepsTheSearch() {
        val device = open()
        device.type("Search", "Blue")
        device.enter("Search")
        // Blue Harbor Market's Mineral Water picked meanwhile on another handheld
        server.list("pickings").remove(0)
        device.click("refresh")
        // Refresh recounts the customer from the server, giving 4 rows and 64 instead of the
        // earlier five rows.
        device.shows("[Customer Icon(vuesax_outline_3d_cube_scan) Blue Harbor Market Customer Code Icon(note) CU-301 Rows Icon(hashtag) 4 Quantity Icon(vuesax_linear_box) 64]")
        // Only one customer row is shown, so the "Blue" search still applies after the refresh.
        assertEquals(1, device.screen.lines().count { it.startsWith("[Customer ") })
    }

    @Test
    fun pickingACustomersLastRowGoesBackToTheCustomers() {
        val device = open()
        device.click("Granite Hotel Kitchen")
        device.click("Tomato Paste")
        device.type("Location Code", "B-01-01")
        device.type("Barcode", "8690000001185")
        device.click("Save")
        // Once Granite Hotel Kitchen's last row is picked, the screen is back on the customers and
        // Granite is no longer listed.
        assertTrue(device.has("Blue Harbor Market"))
        assertFalse(device.has("Granite Hotel Kitchen"))
    }
}
