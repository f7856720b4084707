/*
 * Declares the argument-free navigation destination that shows PickingScreen with the
 * ScreenTransition style, passing it only the navigator.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable

import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.picking.PickingScreen
import androidx.compose.runtime.Composer

import com.ramcosta.composedestinations.scope.DestinationScope

import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object PickingScreenDestination : DirectionDestination {

    override val baseRoute = "picking_screen"

    /**
     * With no arguments, route is identical to baseRoute, which is why invoke can return the
     * object itself as the Direction.
     */
    override val route = "picking_screen"

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The navigator is the only input this destination gives PickingScreen.
        PickingScreen(navigator)

    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: PickingScreenDestination, scope: DestinationScope<Unit>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    // A destination without arguments is its own route.
    operator fun invoke(): Direction {
        return this
    }
}
