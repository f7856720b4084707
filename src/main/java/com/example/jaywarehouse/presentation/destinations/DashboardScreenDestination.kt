/*
 * Registers the dashboard as a destination with no arguments, whose route is the fixed string
 * "dashboard_screen". Its content passes the scope's navigator to DashboardScreen, and it animates
 * with ScreenTransition.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.dashboard.DashboardScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

object DashboardScreenDestination : DirectionDestination {

    /**
     * Calling DashboardScreenDestination() yields the object itself as the Direction to navigate
     * to.
     */
    operator fun invoke(): Direction = this

    override val baseRoute: String
        get() = "dashboard_screen"

    /**
     * No arguments exist, so the full route is just baseRoute.
     */
    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        DashboardScreen(destinationsNavigator)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: DashboardScreenDestination, scope: DestinationScope<Unit>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    override val style: DestinationStyle
        get() = ScreenTransition
}
