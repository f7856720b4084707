/*
 * Exercises the dashboard on a simulated device backed by a local warehouse server that is started
 * per test. It checks the menu a clerk sees, the warehouse choice written to Prefs, the drawer's
 * submenus, a settings toggle, and logout clearing the stored token. Two tests build
 * DashboardViewModel directly from the Koin-held AuthRepository and a Prefs over the Robolectric
 * application, then read its state or its effect flow instead of the screen.
 */
package com.example.jaywarehouse.presentation.dashboard

import android.os.Looper
import com.example.jaywarehouse.data.auth.AuthRepository
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.hasLine
import com.example.jaywarehouse.shows
import com.example.jaywarehouse.signIn
import device.Device
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.WarehouseServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    private fun signedIn(user: String, password: String) = Device().start().signIn(server, user, password)

    @Test
    fun showsTheUsersMenuAndKeepsTheChosenWarehouse() {
        val device = signedIn("clerk", "clerk123")
        device.shows("Omid Rahimi")
        listOf("Receiving", "Putaway", "RS Integration").forEach { device.shows(it) }
        assertFalse(device.hasLine("Picking") || device.hasLine("Shipping"))

        device.click("Choose a warehouse")
        device.click("North Depot")
        device.shows("[Warehouse: North Depot]")
        // A new Prefs over the same application reads the stored choice, so the warehouse is
        // persisted and not only held in screen state.
        assertEquals("North Depot", Prefs(RuntimeEnvironment.getApplication()).warehouse.name)
    }

    @Test
    fun drawerOpensSubMenusAndSettingsAndLogsOut() {
        val device = signedIn("admin", "admin123")
        device.click("Menu")
        device.click("Count")
        listOf("[Icon(receiving) Receiving]", "[Icon(cross_dock) Cross Dock]", "[Icon(cycle_count) Cycle Count]").forEach { device.shows(it) }
        device.click("Main Menu")
        device.click("Settings")
        device.click("Lock keyboard")
        device.shows("[[x] Lock keyboard]")
        device.click("Main Menu")
        device.click("Logout")
        device.shows("[Login]")
        // Logout is expected to leave an empty token in Prefs.
        assertEquals("", Prefs(RuntimeEnvironment.getApplication()).token)
    }

    @Test
    fun anotherTabStopsTheRevealOfTheFirstTabsItems() {
        signedIn("admin", "admin123")
        // The view model is built by hand after sign-in and driven through onEvent, so its state
        // can be read without the screen.
        val viewModel = DashboardViewModel(GlobalContext.get().get<AuthRepository>(), Prefs(RuntimeEnvironment.getApplication()))
        viewModel.onEvent(DashboardContract.Event.OnSelectTab(DashboardTab.CrossDock))
        // Idling the main looper for a simulated second runs the main-thread work queued within
        // that time; afterwards every flag in dashboardsVisibility must be false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(viewModel.state.dashboardsVisibility.values.none { it })
    }

    @Test
    fun aRefusedTokenSignsTheUserOut() = runBlocking {
        val prefs = Prefs(RuntimeEnvironment.getApplication()).apply {
            domain = server.url
            token = "stale"
        }
        val viewModel = DashboardViewModel(GlobalContext.get().get<AuthRepository>(), prefs)
        viewModel.onEvent(DashboardContract.Event.FetchData)
        assertEquals(DashboardContract.Effect.RestartActivity, withTimeout(10_000) { viewModel.effect.first() })
        assertEquals("", prefs.token)
    }
}
