/*
 * Exercises the loading screens on a simulated device against a local warehouse server that is
 * started per test: confirming pallets, the customer list's search, sort and paging, a pallet
 * search, and refusals. One test reaches the server through the Koin-held LoadingRepository to
 * change data behind the screen's back. Another builds LoadingDetailViewModel directly to watch
 * its state and effect flow. Screen rows are told apart by their text, customer rows for instance
 * by "Customer Icon".
 */
package com.example.jaywarehouse.presentation.loading

import com.example.jaywarehouse.openMenuItem
import com.example.jaywarehouse.has
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.loading.LoadingRepository
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedRow
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract
import com.example.jaywarehouse.presentation.loading.viewmodels.LoadingDetailViewModel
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
class LoadingTest {
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in as admin with a warehouse chosen, the loading list opened. */
    private fun open() = Device().start().openMenuItem(server, "loading")

    @Test
    fun twoPalletsConfirmedOneAfterTheOtherTakeTheCustomerOffTheList() {
        val device = open()
        device.click("Northwind Traders")
        device.click("#PL-5001")
        device.click("Confirm Loading")
        device.shows("Pallet PL-5001 loaded")
        // A confirmed pallet leaves the customer's list at once, while the other pallet stays to
        // be confirmed next.
        assertFalse(device.has("#PL-5001"))
        device.click("#PL-5002")
        device.click("Confirm Loading")
        // No pallet left: back on the loading list, without the customer, also after reopening it
        device.shows("Loading")
        assertFalse(device.has("Northwind Traders"))
        assertTrue(device.has("Blue Harbor Foods"))
        device.click("Back")
        device.click("loading")
        assertFalse(device.has("Northwind Traders"))
    }

    @Test
    fun theListSearchesSortsAndPagesAndAPalletSearchNarrowsTheCustomersPallets() {
        val device = open()
        // Eleven customers come in two pages, the second after the first
        val customers = device.screen.lines().filter { "Customer Icon" in it }
        // Eleven rows means the second page was loaded after the first; the first and last names
        // fix the two ends of the default order.
        assertEquals(11, customers.size)
        assertTrue(customers.first().contains("Atlas Wholesale") && customers.last().contains("Westgate Foods"))
        device.click("sort")
        device.click("Most pallets first")
        // Most pallets first puts Blue Harbor Foods on top.
        assertTrue(device.screen.lines().first { "Customer Icon" in it }.contains("Blue Harbor Foods"))
        device.type("Search", "c-104")
        device.enter("Search")
        // The name sits between "Icon(box_search) " and " Customer Code", so the mapping yields
        // only names; the lowercase "c-104" leaves exactly one customer.
        assertEquals(listOf("Sunrise Grocers"), device.screen.lines().filter { "Customer Icon" in it }.map { it.substringAfter("Icon(box_search) ").substringBefore(" Customer Code") })
        device.click("Sunrise Grocers")
        // Inside a customer, a pallet number narrows its pallets: PL-5008 stays and PL-5007 goes.
        device.type("Search", "5008")
        device.enter("Search")
        assertTrue(device.has("#PL-5008"))
        assertFalse(device.has("#PL-5007"))
    }

    @Test
    fun aPalletLoadedMeanwhileIsRefusedWithTheServersMessage() = runBlocking {
        val device = open()
        device.click("Northwind Traders")
        device.click("#PL-5001")
        // Another handheld loads the pallet first
        GlobalContext.get().get<LoadingRepository>().confirmLoading(1).first()
        device.click("Confirm Loading")
        device.shows("Pallet PL-5001 is already loaded")
        device.click("OK")
        // OK clears the message from the screen.
        assertFalse(device.has("is already loaded"))
    }

    @Test
    fun anEmptyPalletListGoesBackUnlessItIsASearch() = runBlocking {
        // Signed in: the token is kept before the view models ask for anything
        Device().start().signIn(server, "admin", "admin123").settle(30_000)
        val repository = GlobalContext.get().get<LoadingRepository>()
        val prefs = Prefs(RuntimeEnvironment.getApplication())
        // C-101's detail is built without the screen; the loop polls every 20 ms, for up to 10
        // seconds, until its pallets arrive, so the later empty list comes from the search and not
        // from a load still running.
        val viewModel = LoadingDetailViewModel(repository, prefs, LoadingListGroupedRow("C-101"))
        withTimeout(10_000) { while (viewModel.state.details.isEmpty()) delay(20) }
        viewModel.onEvent(LoadingDetailContract.Event.OnSearch("no such pallet"))
        // A search that finds nothing must not navigate: no effect arrives within 3 seconds, so
        // withTimeoutOrNull gives null, and the list stays empty.
        assertNull(withTimeoutOrNull(3_000) { viewModel.effect.first() })
        assertTrue(viewModel.state.details.isEmpty())
        // C-999 has no pallets from the start, so without any search its first effect is NavBack.
        val done = LoadingDetailViewModel(repository, prefs, LoadingListGroupedRow("C-999"))
        assertEquals(LoadingDetailContract.Effect.NavBack, withTimeout(10_000) { done.effect.first() })
    }
}
