/*
 * Argument-free destination for ShippingScreen. The route equals the base route, and the object is
 * its own Direction, so callers navigate to it with no parameters; Content only forwards the
 * navigator to the screen.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable

import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.shipping.ShippingScreen
import androidx.compose.runtime.Composer

import com.ramcosta.composedestinations.scope.DestinationScope

import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object ShippingScreenDestination : DirectionDestination {
    override val baseRoute: String =
        "shipping_screen"

    /**
     * No arguments are declared, so the route has no placeholders or query part.
     */
    override val route: String =
        baseRoute

    override val style: DestinationStyle
        get() = ScreenTransition

    /**
     * Returns the object itself; as a DirectionDestination it already is a complete Direction.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ShippingScreen(destinationsNavigator)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: ShippingScreenDestination, scope: DestinationScope<Unit>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }
}
