/*
 * Turns one-shot effects from the putaway detail flow into navigation calls. As a FlowCollector,
 * each emitted Effect leads to one navigator action in emit. NavBack navigates up one screen.
 * NavToDashboard opens the dashboard with options built by configureOptions, which names
 * PutawayScreenDestination as the pop-up target.
 */
package com.example.jaywarehouse.presentation.putaway

import com.example.jaywarehouse.presentation.destinations.DashboardScreenDestination
import com.example.jaywarehouse.presentation.destinations.PutawayScreenDestination
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.popUpTo
import kotlinx.coroutines.flow.FlowCollector

internal class PutawayDetailEffectCollector(
    private val navigator: DestinationsNavigator,
) : FlowCollector<PutawayDetailContract.Effect> {
    override suspend fun emit(value: PutawayDetailContract.Effect) {
        when (value) {
            PutawayDetailContract.Effect.NavBack -> {
                navigator.navigateUp()
            }
            PutawayDetailContract.Effect.NavToDashboard -> {
                // Leave the putaway flow entirely so back does not return to it
                navigator.navigate(DashboardScreenDestination) {
                    // The options builder is wrapped and handed to configureOptions.
                    configureOptions(H1.K(this))
                }
            }
        }
    }

    companion object {
        /**
         * Passes PutawayScreenDestination and configureNestedOptions as the block applied to the
         * pop-up settings.
         */
        @JvmStatic
        fun configureOptions(navOptions: H1.K): Any =
            B0.f_2.y1(navOptions, PutawayScreenDestination) { popUpTo: H1.Y_2 -> configureNestedOptions(popUpTo) }

        @JvmStatic
        fun configureNestedOptions(popUpTo: H1.Y_2): Any {
            // This flag is the only pop-up setting changed; returning Unit satisfies the Any
            // return type.
            popUpTo.a = true
            return Unit
        }
    }
}
