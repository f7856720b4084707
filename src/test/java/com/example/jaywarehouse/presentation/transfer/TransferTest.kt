/*
 * Tests the Transfer screen, which moves stock from one location row to another, against a fresh
 * WarehouseServer for each test. stock() turns each printed row into "location code quantity", so
 * assertions compare whole lists in screen order. transfer() fills a row's sheet with only a
 * location and a quantity. Refused transfers are checked by the server's message, then by the
 * stock being unchanged after a refresh.
 */
package com.example.jaywarehouse.presentation.transfer

import com.example.jaywarehouse.openMenuItem
import com.example.jaywarehouse.shows
import com.example.jaywarehouse.signIn
import device.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.WarehouseServer

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    /**
     * Each test instance starts its own server, so moved stock and the saved sort do not carry
     * into other tests.
     */
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in as admin with a warehouse chosen, Transfer opened. */
    private fun open() = Device().start().openMenuItem(server, "transfer")

    /** The stock rows the list shows, in its order: "location product quantity". */
    private fun Device.stock() = screen.lines().mapNotNull {
        // The quantity group stops at a space or at ']', so "18.5" is read whole even when it ends
        // the row. Lines without all three fields give no match, and mapNotNull drops them.
        Regex("Location Icon\\(location\\) (\\S+) .* Code Icon\\(barcode\\) (\\S+) Quantity Icon\\(box_search\\) ([^\\s\\]]+)").find(it)
            ?.destructured?.let { (location, product, quantity) -> "$location $product $quantity" }
    }

    private fun Device.search(keyword: String) {
        type("Search", keyword)
        enter("Search")
    }

    /** Opens the sheet of the first row of [product] and moves [quantity] of it to [location]. */
    private fun Device.transfer(product: String, location: String, quantity: String) {
        click(product)
        type("Location", location)
        type("Quantity", quantity)
        click("Transfer")
    }

    @Test
    fun partOfARowsStockThenTheRestMoveToAnotherLocation() {
        val device = open()
        device.search("P-102")
        // Only A-01-02 holds P-102, with 60.
        assertEquals(listOf("A-01-02 P-102 60"), device.stock())
        device.click("Sunflower Oil 1L")
        // Typing "B-01" filters the location choices, and the click picks B-01-01. The status is
        // chosen the same way from "Dam".
        device.type("Location", "B-01")
        device.click("B-01-01")
        device.type("Status", "Dam")
        device.click("Damaged")
        device.type("Quantity", "20")
        device.type("Quantity In Packet", "6")
        device.click("Transfer")
        device.shows("20 of Sunflower Oil 1L moved from A-01-02 to B-01-01")
        // 60 less 20 leaves 40 at the source, and the 20 moved form a new B-01-01 row.
        assertEquals(listOf("A-01-02 P-102 40", "B-01-01 P-102 20"), device.stock())
        assertFalse("the sheet closes", device.screen.contains("Quantity In Packet"))
        device.shows("[Location Icon(location) B-01-01 Product Icon(box_search) Sunflower Oil 1L Code Icon(barcode) P-102 Quantity Icon(box_search) 20 Status Icon(tick) Damaged]")
        // The click opens the first row for Sunflower Oil, A-01-02, as the message then shows. Its
        // 40 go to B-01-01, which adds up to 60 there.
        device.transfer("Sunflower Oil 1L", "B-01-01", "40")
        device.shows("40 of Sunflower Oil 1L moved from A-01-02 to B-01-01")
        // The emptied source row stays listed with 0.
        assertEquals(listOf("A-01-02 P-102 0", "B-01-01 P-102 60"), device.stock())
        device.click("Back")
        device.click("transfer")
        device.search("P-102")
        // The moved stock is still there when the screen is opened again.
        assertEquals(listOf("A-01-02 P-102 0", "B-01-01 P-102 60"), device.stock())
    }

    @Test
    fun refusedTransfersShowTheServersMessageAndMoveNothing() {
        val device = open()
        device.search("P-102")
        // Four refusals follow: an unknown location, the row's own location, 61 of the 60 held,
        // and no quantity.
        device.transfer("Sunflower Oil 1L", "Z-9", "5")
        device.shows("Location Z-9 is not known")
        device.click("OK")
        device.click("Cancel")
        device.transfer("Sunflower Oil 1L", "A-01-02", "5")
        device.shows("Sunflower Oil 1L is already in A-01-02")
        device.click("OK")
        device.click("Cancel")
        device.transfer("Sunflower Oil 1L", "C-01-01", "61")
        device.shows("Only 60 of Sunflower Oil 1L are in A-01-02")
        device.click("OK")
        device.click("Cancel")
        device.transfer("Sunflower Oil 1L", "C-01-01", "")
        device.shows("Enter the quantity")
        device.click("OK")
        device.click("Cancel")
        device.click("refresh")
        // After the refusals, the refresh shows the 60 at A-01-02 untouched.
        assertEquals(listOf("A-01-02 P-102 60"), device.stock())
    }

    @Test
    fun theListSearchesSortsAndPages() {
        val device = open()
        // eleven rows: the second page follows the first, in location order
        assertEquals(
            listOf(
                "A-01-01 P-103 18.5", "A-01-01 P-101 40", "A-01-02 P-102 60", "A-02-01 P-104 120", "A-02-01 P-106 36",
                "B-01-01 P-107 300", "B-01-01 P-108 240", "B-02-03 P-109 50", "B-02-03 P-123 64", "C-01-01 P-122 25",
                "C-01-01 P-111 80",
            ),
            device.stock(),
        )
        // Coffee matches only P-123.
        device.search("Coffee")
        assertEquals(listOf("B-02-03 P-123 64"), device.stock())
        device.click("vuesax_bulk_broom")
        device.search("B-0")
        device.click("vuesax_linear_sort")
        device.click("Quantity, most first")
        // "B-0" keeps the four B locations, and the sort puts them by quantity, 300, 240, 64, 50.
        assertEquals(listOf("B-01-01 P-107 300", "B-01-01 P-108 240", "B-02-03 P-123 64", "B-02-03 P-109 50"), device.stock())
        // the sort chosen is kept for the next visit
        device.click("Back")
        device.click("transfer")
        // The list opened again still starts with the largest quantity, so the sort was kept.
        assertEquals("B-01-01 P-107 300", device.stock().first())
    }
}
