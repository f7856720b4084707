/*
 * Builds each counting destination's route from its arguments, parses the route back the way
 * navigation matches one, and compares the result with what was sent, for both values of the flag
 * each destination carries. argsFromRoute is the shared path. It rebuilds a destination node from
 * the route pattern and the declared arguments, matches the route as a deep link, and reads the
 * arguments back both from the bundle and from a SavedStateHandle.
 */
package com.example.jaywarehouse.presentation.navtype

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.presentation.destinations.CountingDetailScreenDestination
import com.example.jaywarehouse.presentation.destinations.CountingInceptionScreenDestination
import com.example.jaywarehouse.presentation.destinations.CountingScreenDestination
import com.example.jaywarehouse.presentation.destinations.TypedDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a destination is sent comes back from its route as the NavController parses it, through the bundle and the saved state. */
@RunWith(RobolectricTestRunner::class)
class RouteRoundTripTest {
    private fun <T> TypedDestination<T>.argsFromRoute(route: String): T {
        val node = NavDestination("destination").also { node ->
            node.route = this.route
            arguments.forEach { node.addArgument(it.name, it.argument) }
        }
        val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse("android-app://androidx.navigation/$route")).build()
        // addInDefaultArgs fills in the declared defaults for arguments the route leaves out.
        val bundle = node.addInDefaultArgs(node.matchDeepLink(request)!!.matchingArgs)!!
        @Suppress("DEPRECATION")
        val args = argsFrom(SavedStateHandle(bundle.keySet().associateWith { bundle.get(it) }))
        // Both readings, from the saved state and from the bundle, must agree.
        assertEquals(args, argsFrom(bundle))
        return args
    }

    @Test
    fun argumentsComeBackFromTheRoute() {
        // The slash, question mark, ampersand, equals and percent in the name check that
        // characters URIs reserve survive the route; "Milk 1/2" does the same for the detail row.
        val row = ReceivingRow(7, "R/7 ?&=%", supplierName = "Acme", quantity = 2.5)
        val detail = ReceivingDetailRow(70, 7, productName = "Milk 1/2", isWeight = true)
        listOf(true, false).forEach {
            assertEquals(CountingScreenDestination.NavArgs(it), CountingScreenDestination.argsFromRoute(CountingScreenDestination(it).route))
            val detailArgs = CountingDetailScreenDestination.NavArgs(row, it)
            assertEquals(detailArgs, CountingDetailScreenDestination.argsFromRoute(CountingDetailScreenDestination(detailArgs).route))
            val inceptionArgs = CountingInceptionScreenDestination.NavArgs(detail, 7, it)
            assertEquals(inceptionArgs, CountingInceptionScreenDestination.argsFromRoute(CountingInceptionScreenDestination(inceptionArgs).route))
        }
        // A route with no argument falls back to the default flag, false.
        assertEquals(CountingScreenDestination.NavArgs(false), CountingScreenDestination.argsFromRoute("counting_screen"))
    }
}
