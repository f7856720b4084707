/*
 * Registers the cycle count screen as a destination with no arguments. Navigating uses the fixed
 * route "cycle_screen", and showing it hands the scope's navigator to CycleScreen with the shared
 * ScreenTransition animation.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.cycle_count.CycleScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

object CycleScreenDestination : DirectionDestination {

    /**
     * Returns the object itself, since a route without arguments needs no separate Direction for
     * each call.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        CycleScreen(destinationsNavigator)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: CycleScreenDestination, scope: DestinationScope<Unit>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    override val style: DestinationStyle
        get() = ScreenTransition

    /**
     * Same as baseRoute because there are no argument placeholders to append.
     */
    override val route: String
        get() = baseRoute

    override val baseRoute: String
        get() = "cycle_screen"


}
