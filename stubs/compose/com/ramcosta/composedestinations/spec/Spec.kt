// Stand-in for compose-destinations 1.x specs (see README, "stubs/").
package com.ramcosta.composedestinations.spec

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.compose.runtime.Composer

sealed interface Route {
    val route: String
}

interface Direction {
    val route: String
}

private class RouteDirection(override val route: String) : Direction

fun Direction(route: String): Direction = RouteDirection(route)

/**
 * Only Animated and Default exist here, while the library also has dialog and bottom-sheet styles.
 */
interface DestinationStyle {
    interface Animated : DestinationStyle

    object Default : DestinationStyle
}

interface DestinationSpec<T> : Route {
    val baseRoute: String
    val arguments: List<NamedNavArgument> get() = emptyList()
    val deepLinks: List<NavDeepLink> get() = emptyList()
    val style: DestinationStyle get() = DestinationStyle.Default

    fun argsFrom(bundle: Bundle?): T
    fun argsFrom(savedStateHandle: SavedStateHandle): T
    fun argsFrom(navBackStackEntry: NavBackStackEntry): T = argsFrom(navBackStackEntry.arguments)
    operator fun invoke(navArgs: T): Direction

    /** Readable destinations override this; by default it runs the compiled form. */
    @Composable
    fun DestinationScope<T>.Content() {
        Content(this, currentComposer, 0)
    }

    /** Compiled destinations override this form: `Content(scope, composer, changed)`. */
    fun Content(scope: DestinationScope<T>, composer: Composer, changed: Int) {
        with(scope) { Content() }
    }
}

interface DirectionDestinationSpec : DestinationSpec<Unit>, Direction

interface NavGraphSpec : Route {
    val startRoute: Route
    val destinationsByRoute: Map<String, DestinationSpec<*>>
    val nestedNavGraphs: List<NavGraphSpec> get() = emptyList()
}
