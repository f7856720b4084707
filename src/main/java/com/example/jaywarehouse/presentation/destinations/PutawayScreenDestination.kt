/*
 * Destination for the putaway list screen, with one optional Boolean query argument. invoke writes
 * the flag into the route. argsFrom reads it back from a Bundle or SavedStateHandle, using false
 * whenever it cannot be read, and Content passes it on to PutawayScreen.
 */
package com.example.jaywarehouse.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.manual_putaway.PutawayScreen

import com.ramcosta.composedestinations.scope.DestinationScope

import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

/** The receipts ready to put away, opened by Putaway and, with [NavArgs.isManual], by Manual Putaway. */
object PutawayScreenDestination : TypedDestination<PutawayScreenDestination.NavArgs> {
    data class NavArgs(val isManual: Boolean = false)

    override val baseRoute: String =
        "putaway_screen"

    /**
     * A query parameter rather than a path segment keeps the argument optional, so the bare
     * "putaway_screen" route still matches and gets the declared default of false.
     */
    override val route: String =
        "$baseRoute?isManual={isManual}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("isManual") { type = NavType.BoolType; defaultValue = false })

    override val style: DestinationStyle
        get() = ScreenTransition

    /**
     * For example, invoke(true) gives "putaway_screen?isManual=true" and invoke() gives
     * "putaway_screen?isManual=false".
     */
    operator fun invoke(isManual: Boolean = false): Direction = Direction("$baseRoute?isManual=$isManual")

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.isManual)

    /**
     * A null bundle falls back to false; a present bundle without the key also yields false,
     * because getBoolean returns false for missing keys.
     */
    override fun argsFrom(bundle: Bundle?) = NavArgs(bundle?.getBoolean("isManual") ?: false)

    /**
     * get returns null when the key is absent, which also maps to false.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(savedStateHandle.get<Boolean>("isManual") ?: false)

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        PutawayScreen(destinationsNavigator, navArgs.isManual)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: PutawayScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }
}
