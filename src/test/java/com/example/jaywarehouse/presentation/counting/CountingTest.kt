/*
 * Covers the receiving and cross-dock counting screens through the UI. Its last two tests instead
 * use CountingViewModel and CountingDetailViewModel, built on the Koin repository after a sign-in.
 * It checks paging order, search, a kept sort, adding, deleting and finishing counts, weight rows,
 * refused counts, Pcs fields, totals over every loaded page, and when an empty detail list
 * navigates back. Each test gets its own WarehouseServer, stopped afterwards, whose data the tests
 * read and, in one case, extend.
 */
package com.example.jaywarehouse.presentation.counting

import com.example.jaywarehouse.openMenuItem
import com.example.jaywarehouse.has
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.data.receiving.repository.ReceivingRepository
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingDetailViewModel
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingViewModel
import com.google.gson.JsonParser
import com.example.jaywarehouse.shows
import com.example.jaywarehouse.signIn
import device.Device
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.WarehouseServer

@RunWith(RobolectricTestRunner::class)
class CountingTest {
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in as admin with a warehouse chosen, the dashboard's [item] opened. */
    private fun open(item: String) = Device().start().openMenuItem(server, item)

    @Test
    fun receivingListPagesSearchesAndCrossDockShowsItsOwn() {
        val device = open("receiving")
        // The second page comes after the first: newest first, down to the oldest
        val lines = device.screen.lines()
        // Both ids must be shown, with the newer one above the older. indexOfFirst gives -1 for a
        // missing id, which lies outside the range, and a missing older id leaves the range empty.
        assertTrue(lines.indexOfFirst { "RC-1003" in it } in 0 until lines.indexOfFirst { "RC-1001" in it })
        device.type("Search", "RC-1012")
        device.enter("Search")
        assertTrue(device.has("RC-1012 Supplier"))
        assertFalse(device.has("RC-1011"))
        device.click("Back")
        device.click("cross_dock")
        assertTrue(device.has("CD-2001"))
        // The cross-dock list shows its own rows and none from receiving.
        assertFalse(device.has("RC-10"))
        // The chosen sort orders the list, and is kept for the next time
        device.click("sort")
        device.click("Supplier, A to Z")
        device.click("Back")
        device.click("cross_dock")
        val suppliers = device.screen.lines().filter { "CD-200" in it }.map { it.substringAfter("Supplier Icon(box_search) ") }
        // Each cross-dock line is cut after the supplier label and down to its first word; after
        // reopening, the suppliers come in A to Z order.
        assertEquals(listOf("Coastal", "Eastline", "Metro"), suppliers.map { it.substringBefore(' ') })
    }

    @Test
    fun countsAddedAndDeletedLeaveTheCountedTotalAndDoneTakesTheRowOff() {
        val device = open("receiving")
        device.click("RC-1001")
        device.click("Basmati Rice")
        device.type("Quantity", "2")
        device.click("Add")
        device.type("Quantity", "3")
        device.click("Add")
        device.shows("[#3  3 x 12 = 36]")
        device.click("#3")
        device.click("Delete")
        device.click("Back")
        // After #3 is deleted, the row's line on the detail list ends with its counted total.
        assertTrue(device.screen.lines().any { "Basmati Rice 5kg" in it && it.endsWith("Counted Icon(box_search) 48]") })
        device.click("Basmati Rice")
        device.click("tick")
        device.click("Done")
        // tick and then Done finish the row: the detail screen stays open and the row is gone from
        // it.
        device.shows("Counting/Detail")
        assertFalse(device.has("Basmati Rice"))
    }

    @Test
    fun aWeightRowCountsItsWeightAndARefusedCountShowsTheMessage() {
        val device = open("receiving")
        device.click("RC-1001")
        device.click("Red Lentils")
        device.type("Weight", "5.5")
        device.click("Add")
        // A weight row takes a decimal weight and lists it as its count.
        device.shows("[#2  Weight 5.5]")
        device.click("Back")
        device.click("Sunflower Oil")
        device.click("Add")
        // Add with nothing typed is refused, and OK dismisses the message.
        device.shows("Count must be a positive number")
        device.click("OK")
        assertFalse(device.has("Count must be a positive number"))
    }

    @Test
    fun aSuggestedPcsMayBeCorrectedAndAFixedOneMayNot() {
        val device = open("receiving")
        device.click("RC-1001")
        device.click("Sunflower Oil")
        device.type("Pcs", "0")
        // On this row the Pcs field takes input, and its text afterwards is 100.
        device.shows("Field \"Pcs\": 100")
        device.click("Back")
        device.click("Basmati Rice")
        // On this row Pcs is read-only, so type throws and runCatching keeps its message.
        assertEquals("The field \"Pcs\" is read-only", runCatching { device.type("Pcs", "0") }.exceptionOrNull()?.message)
    }

    @Test
    fun anOrderChosenLoadsTheListAgainAndTotalsCountEveryPageLoaded() = runBlocking {
        // The sign-in runs first; the view models then use the repository that Koin holds.
        Device().start().signIn(server, "admin", "admin123")
        val repository = GlobalContext.get().get<ReceivingRepository>()
        val prefs = Prefs(RuntimeEnvironment.getApplication())
        val list = CountingViewModel(repository, false, prefs)
        list.onEvent(CountingContract.Event.OnSelectOrder("asc"))
        // Polls every 50 ms until loading is NONE and fails after 10 s; the first page holds 10
        // rows.
        withTimeout(10_000) { while (list.state.loading != Loading.NONE) delay(50) }
        assertEquals(10, list.state.countingList.size)
        // RC-1001 gets ten rows more, so that its rows take two pages
        repeat(10) {
            // Rows are added straight to the server's receivingDetails list as JSON, each with
            // quantity 10 and countQuantity 1.
            server.list("receivingDetails").add(JsonParser.parseString(
                """{"receivingDetailID": ${100 + it}, "receivingID": 1, "productName": "Extra $it", "quantity": 10, "countQuantity": 1, "pcb": {}}"""))
        }
        val detail = CountingDetailViewModel(repository, prefs, ReceivingRow(1), false)
        detail.onEvent(CountingDetailContract.Event.FetchData)
        withTimeout(10_000) { while (detail.state.countingDetailRow.size < 10) delay(50) }
        detail.onEvent(CountingDetailContract.Event.OnReachEnd)
        // OnReachEnd loads the next page, after which at least 13 rows must be loaded.
        withTimeout(10_000) { while (detail.state.countingDetailRow.size < 13) delay(50) }
        assertEquals(545.5, detail.state.totalQuantity, 0.0)
        // The ten added rows bring 10 × 10 = 100 to the total and 10 × 1 = 10 to the counted
        // quantity. Both totals cover the rows of both pages.
        assertEquals(76.5, detail.state.countedQuantity, 0.0)
    }

    @Test
    fun anEmptyDetailListGoesBackUnlessItIsASearch() = runBlocking {
        Device().start().signIn(server, "admin", "admin123")
        val repository = GlobalContext.get().get<ReceivingRepository>()
        val prefs = Prefs(RuntimeEnvironment.getApplication())
        val viewModel = CountingDetailViewModel(repository, prefs, ReceivingRow(1), false)
        viewModel.onEvent(CountingDetailContract.Event.OnSearch("no such product"))
        // A search with no match emits no effect within 3 s, so the empty result does not navigate
        // back.
        assertNull(withTimeoutOrNull(3_000) { viewModel.effect.first() })
        assertTrue(viewModel.state.countingDetailRow.isEmpty())
        val finished = CountingDetailViewModel(repository, prefs, ReceivingRow(999), false)
        finished.onEvent(CountingDetailContract.Event.FetchData)
        // FetchData on a receiving whose detail list comes back empty sends NavBack.
        assertEquals(CountingDetailContract.Effect.NavBack, withTimeout(10_000) { finished.effect.first() })
    }
}
