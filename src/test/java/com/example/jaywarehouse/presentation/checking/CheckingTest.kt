/*
 * Walks the Checking screens against a WarehouseServer started for each test. It covers searching
 * the customer list, checking detail rows onto pallets, refused checks and their messages,
 * choosing a pallet status, finishing a group, and keeping a sort. The screen is read as printed
 * lines. group finds a customer's row line, and check fills Count and Pallet Number, taps Check
 * and confirms with Yes.
 */
package com.example.jaywarehouse.presentation.checking

import com.example.jaywarehouse.openMenuItem
import com.example.jaywarehouse.has
import com.example.jaywarehouse.hasLine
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
class CheckingTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own server, stopped in
     * stop().
     */
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in as admin with a warehouse chosen, Checking opened. */
    private fun openChecking() = Device().start().openMenuItem(server, "checking")

    /** The group row of [customer], as the list prints it. */
    private fun Device.group(customer: String) = screen.lines().firstOrNull { "Customer Icon(box_search) $customer " in it }

    /** Checks the open detail row [product] onto pallet [pallet] with [count]. */
    private fun Device.check(product: String, count: String, pallet: String) {
        click(product)
        type("Count", count)
        type("Pallet Number", pallet)
        click("Check")
        click("Yes")
    }

    @Test
    fun theListSearchesAndTwoRowsCheckedLeaveTheOthersAndTheGroupCountFollows() {
        val device = openChecking()
        // Twelve customers: the second page comes after the first
        assertTrue(device.has("Anatolia Markets"))
        assertTrue(device.has("Lakeside Mart"))
        device.type("Search", "Baltic")
        device.enter("Search")
        assertTrue(device.has("Baltic Foods"))
        assertFalse(device.has("Anatolia Markets"))
        device.click("vuesax_bulk_broom")
        device.type("Search", "Anatolia")
        device.enter("Search")
        // The group line carries the row count: 4 before any check, and 2 after two rows are
        // checked.
        assertTrue(device.group("Anatolia Markets")!!.contains("Rows Icon(box_search) 4 "))
        device.click("Anatolia Markets")
        device.shows("Checking/Detail")
        device.check("Basmati Rice 5kg", "24", "11")
        // The pallet typed as a number is shown with the PLT- prefix.
        device.shows("Checked onto pallet PLT-11")
        device.check("Sunflower Oil 1L", "36", "12")
        device.shows("Checked onto pallet PLT-12")
        // Checked rows leave the detail list, while the unchecked ones stay.
        assertFalse(device.has("Basmati Rice 5kg"))
        assertFalse(device.has("Sunflower Oil 1L"))
        assertTrue(device.has("Red Lentils 1kg"))
        assertTrue(device.has("Tomato Paste 830g"))
        device.click("ArrowBack")
        assertTrue(device.group("Anatolia Markets")!!.contains("Rows Icon(box_search) 2 "))
        // And it stays so when Checking is opened again
        device.click("ArrowBack")
        device.click("checking")
        // Reopened from the dashboard, the list is fetched again and still shows the lowered
        // count.
        assertTrue(device.group("Anatolia Markets")!!.contains("Rows Icon(box_search) 2 "))
    }

    @Test
    fun aCheckWithoutAPalletStatusOrWithTheWrongCountIsRefusedWithItsMessage() {
        val device = openChecking()
        device.click("Cedar Grocers")
        device.click("Pasta Penne 500g")
        // An opened row comes with a pallet status and type already chosen, and a pallet-number
        // field holding only the prefix.
        device.shows("[Pallet Status: Full Icon(vuesax_bulk_broom)]", "[Pallet Type: Euro Pallet Icon(vuesax_bulk_broom)]", "Field \"Pallet Number\": PLT-")
        device.type("Count", "20")
        device.type("Pallet Number", "7")
        // Typing over the chosen status leaves none chosen
        device.type("Pallet Status", "x")
        device.click("Check")
        device.click("Yes")
        // Refused with no status chosen, even though a count and a pallet number are typed.
        device.shows("Choose a pallet status")
        device.click("OK")
        device.click("Partial")
        device.shows("[Pallet Status: Partial Icon(vuesax_bulk_broom)]")
        device.type("Count", "0")
        device.click("Check")
        device.click("Yes")
        // The message names the expected count, which is the quantity picked for this row.
        device.shows("Count must be 20, the quantity picked")
        device.click("OK")
        // A refused check leaves the row in the list.
        assertTrue(device.has("Pasta Penne 500g"))
    }

    @Test
    fun aTapOnPalletStatusOpensItsChoicesAndOneIsChosen() {
        val device = openChecking()
        device.click("Delta Wholesale")
        device.click("Tomato Paste 830g")
        device.click("Pallet Status")
        device.shows("[Full]", "[Partial]", "[Mixed]")
        device.click("Partial")
        device.shows("[Pallet Status: Partial Icon(vuesax_bulk_broom)]")
        // Choosing closes the choices, so another option no longer stands as a line of its own.
        assertFalse(device.hasLine("[Mixed]"))
    }

    @Test
    fun checkingTheLastRowOfAGroupGoesBackToTheListWithoutIt() {
        val device = openChecking()
        device.click("Delta Wholesale")
        device.check("Tomato Paste 830g", "30", "21")
        // Checking the group's last row leaves the detail screen for the list, where the group is
        // gone and the others stay.
        device.shows("Checking")
        assertFalse(device.has("Checking/Detail"))
        assertEquals(null, device.group("Delta Wholesale"))
        assertTrue(device.has("Cedar Grocers"))
        // Back from the fresh list goes to the dashboard, not to the finished group
        device.click("ArrowBack")
        // Either dashboard state is accepted.
        assertTrue(device.has("Choose a warehouse") || device.has("Warehouse: Main Warehouse"))
    }

    @Test
    fun theChosenSortOrdersTheListAndIsKept() {
        val device = openChecking()
        device.click("vuesax_linear_sort")
        device.click("Most rows first")
        val first = device.screen.lines().first { "Customer Icon(box_search)" in it }
        // With Most rows first, the group with four rows heads the list. The line itself is the
        // assert's message, shown when it fails.
        assertTrue(first, first.contains("Anatolia Markets"))
        device.click("ArrowBack")
        device.click("checking")
        // The sort is kept when Checking is opened again.
        assertTrue(device.screen.lines().first { "Customer Icon(box_search)" in it }.contains("Anatolia Markets"))
    }
}
