/*
 * Exercises Pallet Confirm on a simulated device against a local warehouse server that is started
 * per test. Tests read the list as pallet numbers in screen order. They move records from the
 * server's "pallets" list to "confirmedPallets" to act as another handheld confirming meanwhile.
 * One test also replaces the PalletManifestComplete route with a status 200 reply that carries a
 * failure. Covered are the products sheet and its paging, confirming and cancelling from a swipe,
 * refusals, search, the kept sort and refresh.
 */
package com.example.jaywarehouse.presentation.pallet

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
class PalletTest {
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in as admin with a warehouse chosen, Pallet Confirm opened. */
    private fun open() = Device().start().openMenuItem(server, "pallet_confirm")

    /** The pallets the list shows, in its order. */
    private fun Device.pallets() = screen.lines().mapNotNull { Regex("#(PL-\\d+)").find(it)?.groupValues?.get(1) }

    private fun Device.search(keyword: String) {
        type("Search", keyword)
        enter("Search")
    }

    @Test
    fun aPalletsProductsShowInItsSheetPageAfterPage() {
        val device = open()
        // Twelve pallets, PL-3001 to PL-3012, in that order.
        assertEquals((3001..3012).map { "PL-$it" }, device.pallets())
        device.click("PL-3001")
        // twelve products: the second page follows the first
        val products = device.screen.lines().filter { "Code Icon(barcode) P-" in it }.map { it.substringAfter("P-").take(3) }
        assertEquals((101..112).map { "$it" }, products)
        device.back()
        // Back closes the sheet, and a second pallet's sheet shows only that pallet's products.
        assertFalse(device.has("Pallet Products"))
        device.click("PL-3002")
        device.shows("Pallet Products")
        assertTrue(device.has("Sunflower Oil 1L"))
        assertFalse(device.has("Basmati Rice"))
    }

    @Test
    fun aConfirmedPalletLeavesTheListAndStaysOff() {
        val device = open()
        device.search("PL-3002")
        // With the search leaving one pallet, Swipe acts on PL-3002, and the dialog names it and
        // its customer.
        device.click("Swipe")
        device.shows("Confirm pallet #PL-3002 of Nordic Dairy Co.?")
        device.click("Confirm")
        device.shows("Pallet PL-3002 confirmed")
        // The confirmed pallet leaves the searched list, which is then empty.
        assertEquals(emptyList<String>(), device.pallets())
        device.click("Back")
        device.click("pallet_confirm")
        // After reopening, the search no longer applies and PL-3002 stays off the list.
        assertFalse(device.has("PL-3002"))
        assertTrue(device.has("PL-3001"))
        // a second pallet in the same visit; Cancel leaves one on the list
        device.click("Swipe")
        device.click("Confirm")
        device.shows("Pallet PL-3001 confirmed")
        device.click("Swipe")
        device.click("Cancel")
        // PL-3001 and PL-3002 are confirmed and the cancelled PL-3003 stays, so ten remain,
        // starting from PL-3003.
        assertEquals((3003..3012).map { "PL-$it" }, device.pallets())
    }

    @Test
    fun refusedConfirmsShowTheServersMessage() {
        val device = open()
        // confirmed meanwhile elsewhere: the list on the screen still shows it
        val pallets = server.list("pallets")
        // Index 0 of the server's list is PL-3001, which Swipe acts on because it is still first
        // on the screen.
        server.list("confirmedPallets").add(pallets.remove(0))
        device.click("Swipe")
        device.click("Confirm")
        device.shows("Pallet PL-3001 is already confirmed")
        device.click("OK")
        assertFalse(device.has("already confirmed"))
        device.search("PL-3012")
        device.click("Swipe")
        device.click("Confirm")
        // PL-3012 is refused because it has no products.
        device.shows("Pallet PL-3012 has no products to confirm")
    }

    @Test
    fun aConfirmAnsweredAsNotSucceededReadsTheListAgainFromItsFirstPage() {
        val device = open()
        // a server that answers the refusal as a reply that did not succeed; PL-3001 was confirmed meanwhile elsewhere
        server.route("PalletManifestComplete") { server.fail(200, "Pallet PL-3001 is already confirmed") }
        // Index 0 is PL-3001; after this move the server holds eleven pallets.
        server.list("confirmedPallets").add(server.list("pallets").remove(0))
        device.click("Swipe")
        device.click("Confirm")
        device.shows("Pallet PL-3001 is already confirmed")
        device.click("OK")
        // read again from its first page: the server's pallets, each once
        assertEquals((3002..3012).map { "PL-$it" }, device.pallets())
    }

    @Test
    fun searchNarrowsTheListTheSortIsKeptAndARefreshShowsWhatChanged() {
        val device = open()
        device.search("nordic")
        assertEquals(listOf("PL-3002"), device.pallets())
        device.click("vuesax_bulk_broom")
        device.click("sort")
        device.click("Customer, Z to A")
        // Sorting by customer from Z to A puts PL-3003 first.
        assertEquals("PL-3003", device.pallets().first())
        device.click("Back")
        device.click("pallet_confirm")
        // After reopening, the sort is kept while the search no longer applies, so the top three
        // come from the whole list.
        assertEquals(listOf("PL-3003", "PL-3008", "PL-3012"), device.pallets().take(3))
        // PL-3003 confirmed meanwhile elsewhere
        server.list("confirmedPallets").add(server.list("pallets").remove(2))
        // Refresh reloads with the sort kept, so PL-3008 moves up to first.
        device.click("refresh")
        assertEquals(listOf("PL-3008", "PL-3012"), device.pallets().take(2))
    }
}
