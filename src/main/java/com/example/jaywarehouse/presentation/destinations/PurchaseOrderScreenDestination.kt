package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable

import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.picking.PurchaseOrderScreen

import scope.ContentScope

import spec.DestinationStyle
import spec.NavigationRoute

object PurchaseOrderScreenDestination : DirectionDestination {

    override val baseRoute = "purchase_order_screen"

    override val route = "purchase_order_screen"

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun ContentScope<Unit>.Content() {
        PurchaseOrderScreen(navigator)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: PurchaseOrderScreenDestination, scope: l2.b_2<Unit>, changed: Int, composer: S.Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    // A destination without arguments is its own route.
    operator fun invoke(): NavigationRoute {
        return this
    }
}
