package com.example.jaywarehouse.presentation.rs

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
class RSIntegrationTest {
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in with a warehouse chosen, RS Integration opened. */
    private fun open(user: String = "admin", password: String = "admin123") = Device().start().signIn(server, user, password).apply {
        click("Choose a warehouse")
        click("Main Warehouse")
        click("rs_integration")
    }

    /** The invoices the list shows, in its order. */
    private fun Device.invoices() = screen.lines().mapNotNull { Regex("(INV-\\d+)").find(it)?.groupValues?.get(1) }

    /** The row of [invoice] as printed: its customer, shipping, driver and car. */
    private fun Device.row(invoice: String) = screen.lines().first { invoice in it }

    private fun Device.search(keyword: String) {
        type("Search Keyword ...", keyword)
        enter("Search Keyword ...")
    }

    /** Opens [invoice]'s sheet and looks up the driver with [tin]. */
    private fun Device.lookUp(invoice: String, tin: String) {
        click(invoice)
        type("Driver TIN", tin)
        enter("Driver TIN")
    }

    @Test
    fun twoInvoicesGetNewDriversThatStayAfterReopening() {
        val device = open("clerk", "clerk123")
        device.lookUp("INV-1013", "100000004")
        // Looking up the TIN fills in the driver's name, car and trailer.
        device.shows("Field \"Driver Name\": Mehdi Ahmadi", "Field \"Car Number\": 45D678-44", "Field \"Trailer Number\": TR-4404")
        device.click("Submit")
        device.shows("Shipping SH-1013 now has driver Mehdi Ahmadi")
        // A successful submit closes the sheet.
        assertFalse(device.screen.contains("Update Driver"))
        assertTrue(device.row("INV-1013").endsWith("Driver Icon(user_square) Mehdi Ahmadi Car Icon(barcode) 45D678-44]"))
        // the second in the same visit, its car number typed over
        device.lookUp("INV-1014", "100000005")
        // The typed text is added to the car number from the lookup, giving 56E789-55-B.
        device.type("Car Number", "-B")
        device.click("Submit")
        device.shows("Shipping SH-1014 now has driver Nima Jafari")
        device.click("ArrowBack")
        device.click("rs_integration")
        assertTrue(device.row("INV-1013").contains("Mehdi Ahmadi Car Icon(barcode) 45D678-44]"))
        assertTrue(device.row("INV-1014").contains("Nima Jafari Car Icon(barcode) 56E789-55-B]"))
        // The trailer number from the lookup is stored in the server's shipping record, not only
        // shown on screen.
        assertEquals("TR-4405", server.list("shippings")[13].asJsonObject.get("trailerNo").asString)
    }

    @Test
    fun anUnknownTinShowsTheServersMessageAndChangesNothing() {
        val device = open()
        device.lookUp("INV-1003", "999")
        device.shows("No driver has the TIN 999")
        device.click("OK")
        assertFalse(device.screen.contains("No driver has"))
        // submitted all the same: refused, the sheet closes, the row keeps its driver
        device.type("Driver Name", "Somebody")
        // A submit with the unknown TIN is refused with the same message, and the sheet closes.
        device.click("Submit")
        device.shows("No driver has the TIN 999")
        assertTrue(device.row("INV-1003").contains("Giorgi Lomidze"))
        // Cancel lets the invoice go; the next row opens with empty fields
        device.click("INV-1015")
        device.type("Driver TIN", "100000002")
        device.click("Cancel")
        assertFalse(device.screen.contains("Update Driver"))
        device.click("INV-1016")
        // An empty value after "Driver TIN" shows that nothing from the cancelled invoice carries
        // over.
        device.shows("Invoice INV-1016, shipping SH-1016", "Field \"Driver TIN\":")
    }

    @Test
    fun shippingAndRsIntegrationReadAndChangeTheSameShippings() {
        val device = open()
        // SH-1002 invoiced in Shipping is then listed here
        device.click("ArrowBack")
        device.click("shipping")
        device.type("Search", "SH-1002")
        device.enter("Search")
        device.click("Invoice")
        // Once its shipping has an invoice, it appears on this list as INV-1022.
        device.click("Create")
        device.click("ArrowBack")
        device.click("rs_integration")
        device.search("SH-1002")
        assertEquals(listOf("INV-1022"), device.invoices())
        // the driver given here shows on the Shipping row
        device.lookUp("INV-1022", "100000001")
        device.click("Submit")
        device.click("ArrowBack")
        device.click("shipping")
        device.type("Search", "SH-1002")
        device.enter("Search")
        assertTrue(device.has("Driver Icon(user_square) Reza Tehrani Car Icon(box_search) 12A345-11]"))
    }

    @Test
    fun searchSortPagingAndRefresh() {
        val device = open()
        // eleven invoices: the second page follows the first
        assertEquals((listOf(1003, 1010) + (1013..1021)).map { "INV-$it" }, device.invoices())
        device.search("nordic")
        assertEquals(listOf("INV-1013", "INV-1019"), device.invoices())
        device.click("vuesax_bulk_broom")
        // The broom clears the search, so the sort applies to every invoice.
        device.click("vuesax_linear_sort")
        device.click("Customer, Z to A")
        assertEquals(listOf("INV-1003", "INV-1017", "INV-1013"), device.invoices().take(3))
        // the sort is kept; a refresh shows what changed on the server meanwhile
        device.click("ArrowBack")
        device.click("rs_integration")
        assertEquals(listOf("INV-1003", "INV-1017", "INV-1013"), device.invoices().take(3))
        // One shipping is removed only on the server. The refresh drops it from eleven to ten and
        // keeps the sort.
        server.list("shippings").remove(20)
        device.click("refresh")
        assertEquals(10, device.invoices().size)
        assertEquals("INV-1003", device.invoices().first())
    }
}
