/*
 * Drives the putaway screens end to end under Robolectric. Each test starts its own
 * WarehouseServer, signs in through openMenuItem, and then clicks and types on a Device, checking
 * the text that the screen prints. Helpers turn the flat screen text into facts: putaways() takes
 * the "quantity in location" part of rows shaped like "[#n  ...]", and awaits() lets the app
 * settle until a reload shows a given text. Some tests edit the server's lists in place and then
 * press refresh. The list indexes they use depend on the order of the server's seeded data.
 */
package com.example.jaywarehouse.presentation.putaway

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
class PutawayTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets a freshly started
     * server and no finished receipt or added putaway leaks into another test. stop() shuts the
     * server down after each test.
     */
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in as admin with a warehouse chosen, the dashboard's [item] opened. */
    private fun open(item: String) = Device().start().openMenuItem(server, item)

    /** Manual Putaway's [receipt] opened, and its row [product]'s putaways. */
    private fun openPutaways(receipt: String, product: String) = open("manual_putaway").apply {
        click(receipt)
        click(product)
    }

    /** Lets the app settle until [text] shows (a reload that follows an action takes a moment). */
    private fun Device.awaits(text: String) = repeat(20) { if (!has(text)) settle() }.also { assertTrue(screen, has(text)) }

    /**
     * The Putaway screen's form takes the location before the quantity. Put Away submits, and the
     * server's reply shows as a message.
     */
    private fun Device.putAway(product: String, location: String, quantity: String) {
        click(product)
        type("Location Code", location)
        type("Quantity", quantity)
        click("Put Away")
    }

    /**
     * Manual Putaway's form is filled in the other order, quantity then location, and Add submits.
     * A blank location gets the server's "Enter the location code" message.
     */
    private fun Device.addPutaway(quantity: String, location: String) {
        type("Quantity", quantity)
        type("Location Code", location)
        click("Add")
    }

    /** A row's putaways, in the list's order: "quantity in location". */
    private fun Device.putaways() = screen.lines().mapNotNull { Regex("\\[#\\d+  (.+)]").find(it)?.groupValues?.get(1) }

    @Test
    fun twoRowsPutAwayInTwoLocationsFinishTheReceiptAndGoBackToTheDashboard() {
        val device = open("putaway")
        device.click("PA-3002")
        device.putAway("Whole Milk 1L", "A-02-01", "300")
        device.shows("300 of Whole Milk 1L put away in A-02-01")
        // A row that is fully put away leaves the receipt's list, so its "Code" line no longer
        // shows.
        assertFalse(device.has("Whole Milk 1L Code"))
        device.putAway("Greek Yogurt 500g", "B-01-01", "144")
        // Putting away the second and last row finishes PA-3002, and the app goes back to the
        // dashboard. That reload takes a moment, so the test waits for the dashboard's warehouse
        // line.
        device.awaits("Warehouse: Main Warehouse")
        device.click("putaway")
        assertTrue(device.has("PA-3001"))
        assertFalse(device.has("PA-3002"))
    }

    @Test
    fun manualPutawayOfTwoRowsInTwoLocationsFinishedLeavesTheReceiptOffTheList() {
        val device = open("manual_putaway")
        device.shows("Manual Putaway")
        device.click("PA-3003")
        device.click("Mineral Water 1.5L")
        device.addPutaway("600", "A-01-02")
        // The new putaway shows as entry #1 along with the server's confirmation.
        device.shows("[#1  600 in A-01-02]", "600 of Mineral Water 1.5L put in A-01-02")
        device.click("tick")
        device.click("Finish")
        assertFalse(device.has("Mineral Water"))
        device.click("Orange Soda 330ml")
        device.addPutaway("480", "B-02-03")
        device.click("tick")
        device.click("Finish")
        assertFalse(device.has("Orange Soda"))
        device.click("Back")
        // Finishing both rows finishes PA-3003, so it drops off Manual Putaway's receipt list.
        assertTrue(device.has("PA-3004"))
        assertFalse(device.has("PA-3003"))
        // Putaway lists the same receipts: the finished one is off it too
        device.click("Back")
        device.click("putaway")
        assertFalse(device.has("PA-3003"))
    }

    @Test
    fun aWeightRowsWeightIsWhatItHasLeftAndIsPutAwayAndFinished() {
        val device = openPutaways("PA-3001", "Red Lentils")
        // A weight row's field starts with the weight it has left, 85.5 kg. Add with no quantity
        // typed puts all of it away, so the field then reads 0.
        device.shows("[Icon(box_search) kg Weight: 85.5 Icon(vuesax_bulk_broom)]")
        device.type("Location Code", "B-01-01")
        device.click("Add")
        device.shows("[#1  85.5 kg in B-01-01]", "[Icon(box_search) kg Weight: 0 Icon(vuesax_bulk_broom)]")
        device.click("tick")
        device.click("Finish")
        assertFalse(device.has("Red Lentils"))
    }

    @Test
    fun aRowsPutawaysAreSearchedByLocationAndSorted() {
        val device = openPutaways("PA-3001", "Basmati Rice 5kg")
        device.addPutaway("10", "B-01-01")
        device.click("vuesax_bulk_broom")
        device.addPutaway("30", "A-02-01")
        device.type("Search", "A-0")
        device.enter("Search")
        // "A-0" matches only the location A-02-01. The list is newest first, so once the search is
        // cleared, 30 (added second) comes before 10.
        assertEquals(listOf("30 in A-02-01"), device.putaways())
        device.click("vuesax_bulk_broom")
        assertEquals(listOf("30 in A-02-01", "10 in B-01-01"), device.putaways())
        device.click("vuesax_linear_sort")
        device.click("Oldest first")
        // Oldest first reverses that order to the order of adding.
        assertEquals(listOf("10 in B-01-01", "30 in A-02-01"), device.putaways())
    }

    @Test
    fun refusedPutawaysShowTheServersMessage() {
        val device = openPutaways("PA-3001", "Basmati Rice 5kg")
        device.click("Add")
        device.shows("Enter the location code")
        device.click("OK")
        device.addPutaway("20", "Z-9")
        device.shows("Location Z-9 is not known")
        device.click("OK")
        // A refused putaway adds no entry, so no #1 appears.
        assertFalse(device.has("#1"))
        device.click("Back")
        device.click("Back")
        device.click("Back")
        device.click("putaway")
        device.click("PA-3001")
        device.putAway("Basmati Rice 5kg", "A-01-01", "500")
        // PA-3001's Basmati Rice row has 120 left, so asking for 500 is refused and the quantity
        // left is named.
        device.shows("Only 120 of Basmati Rice 5kg are left to put away")
    }

    @Test
    fun partOfARowStaysOnItsListAndARemovedPutawayGivesItsQuantityBack() {
        val device = open("putaway")
        device.type("Search", "Golden")
        device.enter("Search")
        assertTrue(device.has("PA-3001"))
        assertFalse(device.has("PA-3002"))
        device.click("PA-3001")
        device.putAway("Basmati Rice 5kg", "A-01-01", "20")
        // After a partial putaway of 20, the row stays on the list, and its line ends with the 20
        // put away so far.
        assertTrue(device.screen.lines().any { "Basmati Rice 5kg" in it && it.endsWith("Put Away Icon(location) 20]") })
        device.click("Back")
        device.click("Back")
        device.click("manual_putaway")
        device.click("PA-3001")
        device.click("Basmati Rice 5kg")
        device.addPutaway("30", "A-02-01")
        // Entries are numbered in order of adding and listed newest first. The 30 added here is
        // #2, above the 20 from the Putaway screen.
        device.shows("[#2  30 in A-02-01]", "[#1  20 in A-01-01]")
        device.click("#2")
        device.click("Remove")
        assertFalse(device.has("#2"))
        device.click("Back")
        // Removing #2 gives its 30 back, so the row again shows only 20 put away.
        assertTrue(device.screen.lines().any { "Basmati Rice 5kg" in it && it.endsWith("Put Away Icon(location) 20]") })
    }

    @Test
    fun aRefreshOfEachListShowsWhatChangedMeanwhileAndKeepsTheSearch() {
        val device = open("putaway")
        device.type("Search", "Golden")
        device.enter("Search")
        // Red Lentils put away meanwhile on another handheld
        server.list("putawayRows")[2].asJsonObject.addProperty("done", true)
        device.click("refresh")
        assertTrue(device.screen.lines().any { "PA-3001" in it && it.endsWith("To Put Away Icon(location) 360]") })
        assertFalse(device.has("PA-3002"))
        // Manual Putaway's receipts, and a receipt's rows
        device.click("Back")
        device.click("manual_putaway")
        // The fifth seeded receipt, PA-3005, is removed on the server before the refresh.
        server.list("putawayReceipts").remove(4)
        device.click("refresh")
        assertFalse(device.has("PA-3005"))
        device.click("PA-3001")
        // The second seeded putaway row is Sunflower Oil, and it is done before the receipt's rows
        // are refreshed.
        server.list("putawayRows")[1].asJsonObject.addProperty("done", true)
        device.click("refresh")
        assertFalse(device.has("Sunflower Oil"))
        assertTrue(device.has("Basmati Rice"))
    }
}
