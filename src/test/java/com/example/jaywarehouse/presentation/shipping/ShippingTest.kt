/*
 * Exercises the Shipping screen against a fresh WarehouseServer for each test. The tests cover
 * creating a shipping from a driver TIN, a customer and pallets, the list's search, sort and
 * paging, pallet quantities, confirm, rollback and invoice, the RS send, and the detail's pallet
 * list. Helpers read the screen's printed lines: shippings() collects SH numbers in list order,
 * and status() cuts a row's status out from between "Status Icon(box_search) " and " Customer".
 * Server refusals are checked with shows and closed with OK before the next step.
 */
package com.example.jaywarehouse.presentation.shipping

import com.example.jaywarehouse.openMenuItem
import com.example.jaywarehouse.has
import com.example.jaywarehouse.shows
import com.example.jaywarehouse.signIn
import com.google.gson.JsonParser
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
class ShippingTest {
    /**
     * A new server is started for every test instance, so the shippings and invoices created in
     * one test never show in another.
     */
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in as admin with a warehouse chosen, Shipping opened. */
    private fun open() = Device().start().openMenuItem(server, "shipping")

    /** The shippings the list shows, in its order. */
    private fun Device.shippings() = screen.lines().mapNotNull { Regex("Shipping Icon\\(barcode\\) (SH-\\d+)").find(it)?.groupValues?.get(1) }

    /**
     * The keyword is only applied when Enter is pressed in the field; typing alone does not
     * search.
     */
    private fun Device.search(keyword: String) {
        type("Search", keyword)
        enter("Search")
    }

    /** The shipping's status on the list row of [number]. */
    private fun Device.status(number: String) =
        screen.lines().first { "$number Status" in it }.substringAfter("Status Icon(box_search) ").substringBefore(" Customer")

    @Test
    fun aShippingCreatedWithADriverAndTwoPalletsShowsOnTheList() {
        val device = open()
        device.click("add_square")
        device.type("Driver TIN", "200000002")
        device.enter("Driver TIN")
        // Entering a known TIN makes the sheet look up the driver and fill the name, car and
        // trailer fields.
        assertTrue(device.has("Field \"Driver Name\": Nino Kapanadze"))
        assertTrue(device.has("Field \"Car Number\": GE-202-BB"))
        assertTrue(device.has("Field \"Trailer Number\": TR-502"))
        // the customers' list opened is read again: a customer added meanwhile is there
        server.list("shippingCustomers").add(JsonParser.parseString("""{"customerID": 7, "customerName": "Polar Ice Co."}"""))
        device.click("Select Customer")
        device.click("Polar Ice Co.")
        device.type("Pallet Barcode", "PL-2991")
        device.enter("Pallet Barcode")
        // the other chosen from the pallets ready to ship
        device.click("Ready to ship")
        // Rows of the ready-to-ship list print as "#barcode customer"; picking one adds it next to
        // the scanned PL-2991.
        device.click("#PL-2994 Baltic Fish Traders")
        assertTrue(device.has("#PL-2991"))
        assertTrue(device.has("#PL-2994"))
        device.click("Create Shipping")
        // Once the shipping is created, the New Shipping sheet closes.
        assertFalse(device.has("New Shipping"))
        // The 21 seeded shippings run up to SH-1021, so the new one takes the next number,
        // SH-1022, and starts Open.
        device.search("SH-1022")
        assertEquals(listOf("SH-1022"), device.shippings())
        assertEquals("Open", device.status("SH-1022"))
        assertTrue(device.has("Customer Icon(user_square) Polar Ice Co."))
        // its detail holds the two pallets, which are no longer ready to ship
        device.click("SH-1022")
        assertTrue(device.has("#PL-2991"))
        assertTrue(device.has("#PL-2994"))
        device.back()
        device.click("add_square")
        device.type("Pallet Barcode", "PL-2991")
        device.enter("Pallet Barcode")
        // Both pallets now belong to SH-1022, so scanning PL-2991 again for a new shipping is
        // refused.
        device.shows("Pallet PL-2991 is not ready to ship")
    }

    @Test
    fun theListSearchesSortsAndPages() {
        val device = open()
        // The list is newest first, and 21 downTo 1 maps to SH-1021 through SH-1001. All 21 must
        // be read for the assertion to pass.
        assertEquals((21 downTo 1).map { "SH-${1000 + it}" }, device.shippings())
        device.search("Nordic")
        // Four shippings match Nordic, still newest first.
        assertEquals(listOf("SH-1019", "SH-1013", "SH-1008", "SH-1002"), device.shippings())
        device.click("sort")
        device.click("Oldest first")
        // Oldest first reverses the same four.
        assertEquals(listOf("SH-1002", "SH-1008", "SH-1013", "SH-1019"), device.shippings())
    }

    @Test
    fun anUnknownDriverTinOrPalletShowsTheServersMessage() {
        val device = open()
        device.click("add_square")
        device.type("Driver TIN", "999")
        device.enter("Driver TIN")
        device.shows("No driver with TIN 999")
        device.click("OK")
        device.type("Pallet Barcode", "PL-9999")
        device.enter("Pallet Barcode")
        device.shows("Pallet PL-9999 is not ready to ship")
        device.click("OK")
        // no pallets scanned: the server refuses the shipping
        device.type("Driver TIN", "")
        device.click("Create Shipping")
        // With the TIN cleared as well, the server's refusal asks for the TIN.
        device.shows("Scan the driver's TIN")
    }

    @Test
    fun palletQuantitiesAreAddedDeletedAndConfirmed() {
        val device = open()
        device.search("SH-1004")
        device.click("Pallets")
        device.click("Cancel")
        // Cancel closes the pallet sheet without change.
        assertFalse(device.has("Pallet Confirm"))
        device.click("Pallets")
        assertTrue(device.has("Atlas Paper Goods Half Pallet Mixed 1"))
        device.click("add")
        device.type("Pallet Customer", "Atlas")
        device.click("Atlas Paper Goods")
        device.type("Pallet Quantity", "0")
        device.click("Add")
        // Zero is refused, and the form stays open for another quantity.
        device.shows("Pallet quantity must be a positive whole number")
        device.click("OK")
        device.type("Pallet Quantity", "3")
        device.type("Description", "Fragile")
        device.click("Add")
        // Only the customer, quantity and description were entered, so Euro Pallet Full comes from
        // the form as it stood.
        assertTrue(device.has("Atlas Paper Goods Euro Pallet Full Fragile 3"))
        device.click("Swipe")
        device.click("Delete")
        // Swipe then Delete removes the first row, the seeded Half Pallet Mixed 1, and keeps the
        // added Fragile row.
        assertFalse(device.has("Half Pallet Mixed 1"))
        assertTrue(device.has("Atlas Paper Goods Euro Pallet Full Fragile 3"))
        device.click("Confirm")
        device.shows("3 pallets of SH-1004 confirmed")
        device.click("Confirm")
        // A second confirm is refused once the pallets are confirmed.
        device.shows("The pallets of SH-1004 are already confirmed")
    }

    @Test
    fun aShippingIsConfirmedRolledBackAndInvoiced() {
        val device = open()
        device.search("SH-1001")
        device.click("Rollback")
        // Each action is clicked twice: once on the row, then once more to confirm. Rolling back
        // an Open shipping is refused.
        device.click("Rollback")
        device.shows("Shipping SH-1001 is not confirmed")
        device.click("OK")
        device.click("Confirm")
        device.click("Confirm")
        assertEquals("Confirmed", device.status("SH-1001"))
        device.click("Rollback")
        device.click("Rollback")
        assertEquals("Open", device.status("SH-1001"))
        device.click("Confirm")
        device.click("Confirm")
        device.click("Invoice")
        device.click("Create")
        // a number no other invoice holds
        assertEquals("Invoiced INV-1022", device.status("SH-1001"))
        device.click("Rollback")
        device.click("Rollback")
        device.shows("Shipping SH-1001 has invoice INV-1022; it cannot be rolled back")
    }

    @Test
    fun aShippingIsSentThroughItsRsInterfaceOnce() {
        val device = open()
        device.search("SH-1002")
        device.click("RS")
        // The RS sheet opens prefilled from the shipping and its driver's car.
        device.shows("Field \"Shipping Number\": SH-1002", "Field \"Shipping Date\": 2025-03-12", "Field \"Plate Number\": GE-202-BB")
        // a confirmed shipping has no invoice yet: its number is typed
        device.click("Send")
        // Sending without an invoice number is refused and the sheet closes, so RS is opened again
        // below.
        device.shows("Enter the invoice number")
        device.click("OK")
        device.click("RS")
        device.type("Invoice Number", "INV-5002")
        device.click("Show Manifest")
        device.click("Send")
        // The manifest counts the shipping's one pallet.
        device.shows("Shipping SH-1002 sent to RS with its manifest of 1 pallets")
        device.click("RS")
        device.click("Send")
        // Only the message's start is matched, because its send date is not fixed.
        assertTrue(device.has("Shipping SH-1002 was sent to RS on "))
    }

    @Test
    fun theDetailsPalletsAreSearchedAndSorted() {
        val device = open()
        device.search("SH-1006")
        device.click("SH-1006")
        // The lambda reads the screen afresh on each call, so it reflects every search and sort
        // that follows.
        val pallets = { device.screen.lines().mapNotNull { Regex("^\\[#(PL-\\d+) ").find(it)?.groupValues?.get(1) } }
        assertEquals(listOf("PL-2985", "PL-2990", "PL-2992", "PL-2996"), pallets())
        device.search("Golden")
        // Golden narrows the list to the two pallets it matches, kept in barcode order.
        assertEquals(listOf("PL-2990", "PL-2996"), pallets())
        device.click("vuesax_bulk_broom")
        device.click("vuesax_linear_sort")
        device.click("Barcode, Z to A")
        // After the broom clears the search, Z to A lists all four pallets by barcode in reverse.
        assertEquals(listOf("PL-2996", "PL-2992", "PL-2990", "PL-2985"), pallets())
    }

    @Test
    fun inTheDetailAPalletIsAddedShownAndRemoved() {
        val device = open()
        device.search("SH-1001")
        device.click("SH-1001")
        // The detail shows the driver's name with the TIN.
        assertTrue(device.has("Levan Beridze 200000001"))
        device.type("Pallet Barcode", "PL-2993")
        device.enter("Pallet Barcode")
        device.shows("Pallet PL-2993 added to SH-1001")
        assertTrue(device.has("#PL-2993"))
        device.click("PL-2993")
        device.shows("Pallet Products")
        assertTrue(device.has("Whole Milk 1L"))
        device.back()
        // Swipe and Remove take off the first pallet, the seeded PL-2980, and keep the PL-2993
        // just added.
        device.click("Swipe")
        device.click("Remove")
        assertFalse(device.has("#PL-2980"))
        assertTrue(device.has("#PL-2993"))
        // a confirmed shipping takes no pallets; the list opened again still has the removed pallet off SH-1001
        device.back()
        device.back()
        device.click("shipping")
        device.search("SH-1002")
        device.click("SH-1002")
        device.type("Pallet Barcode", "PL-2995")
        device.enter("Pallet Barcode")
        // A confirmed shipping refuses any added pallet until it is rolled back.
        device.shows("Shipping SH-1002 is confirmed; roll it back first")
    }
}
