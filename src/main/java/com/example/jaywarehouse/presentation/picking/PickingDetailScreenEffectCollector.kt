/*
 * Turns PickingDetailContract effects into navigation. NavBack pops one back-stack entry, ignoring
 * the result. NavToDashboard opens the dashboard with options from the companion, which name
 * PickingScreenDestination as the popUpTo target.
 */
package com.example.jaywarehouse.presentation.picking

import com.example.jaywarehouse.presentation.destinations.DashboardScreenDestination
import com.example.jaywarehouse.presentation.destinations.PickingScreenDestination
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailScreenEffectCollector(
    private val navigator: DestinationsNavigator
) : FlowCollector<PickingDetailContract.Effect> {
    override suspend fun emit(value: PickingDetailContract.Effect) {
        when (value) {
            PickingDetailContract.Effect.NavBack -> {
                navigator.popBackStack()
            }

            PickingDetailContract.Effect.NavToDashboard -> {
                navigator.navigate(DashboardScreenDestination) {
                    applyOptions(H1.K(this))
                }
            }
        }
    }

    // The navigation's options, as the area's Java lambda classes call them
    companion object {
        /** The picking list leaves the back stack with the screens above it. */
        @JvmStatic
        fun applyOptions(options: H1.K): Any =
            B0.f_2.y1(options, PickingScreenDestination) { popUpTo: H1.Y_2 -> applyNestedOptions(popUpTo) }

        /**
         * It returns Unit explicitly because its declared type is Any and the lambda in
         * applyOptions hands that value back.
         */
        @JvmStatic
        fun applyNestedOptions(popUpTo: H1.Y_2): Any {
            popUpTo.a = true
            return Unit
        }
    }
}
