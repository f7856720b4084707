/*
 * Declares the argument-free navigation destination that shows PurchaseOrderScreen with the
 * ScreenTransition style, passing it only the navigator.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable

import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.picking.PurchaseOrderScreen
import androidx.compose.runtime.Composer

import com.ramcosta.composedestinations.scope.DestinationScope

import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object PurchaseOrderScreenDestination : DirectionDestination {

    override val baseRoute = "purchase_order_screen"

    /**
     * Having no arguments, route is identical to baseRoute, so invoke can return the object itself
     * as the Direction.
     */
    override val route = "purchase_order_screen"

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The navigator is the only input this destination gives PurchaseOrderScreen.
        PurchaseOrderScreen(navigator)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: PurchaseOrderScreenDestination, scope: DestinationScope<Unit>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    // A destination without arguments is its own route.
    operator fun invoke(): Direction {
        return this
    }
}
