package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable

import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.shipping.ShippingScreen

import l2.DestinationScope

import m2.DestinationStyle
import m2.Direction

object ShippingScreenDestination : DirectionDestination {
    override val baseRoute: String =
        "shipping_screen"

    override val route: String =
        baseRoute

    override val style: DestinationStyle
        get() = ScreenTransition

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ShippingScreen(destinationsNavigator)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: ShippingScreenDestination, scope: l2.b_2<Unit>, changed: Int, composer: S.Composer, flags: Int): Any =
        with(destination) { scope.Content() }
}
