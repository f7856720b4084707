/*
 * Registers the putaway detail screen as a navigation destination that carries one
 * PutawayListGroupedRow as a required path argument. invoke turns the row into text with
 * putawayListGroupedRowNavType and appends it to the base route. That text fills the {putRow} slot
 * of route. argsFrom later rebuilds NavArgs from a Bundle or SavedStateHandle with the same nav
 * type, and Content hands the row to PutawayDetailScreen.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.navigation.NamedNavArgument

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.navtype.putawayListGroupedRowNavType
import com.example.jaywarehouse.presentation.putaway.PutawayDetailScreen

import androidx.navigation.navArgument

import com.ramcosta.composedestinations.scope.DestinationScope

import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

object PutawayDetailScreenDestination : TypedDestination<PutawayDetailScreenDestination.NavArgs> {

    /**
     * Holds the single row; it has no default, so every caller must supply one.
     */
    data class NavArgs(val putRow: PutawayListGroupedRow)

    override val baseRoute: String =
        "putaway_detail_screen"

    /**
     * The placeholder name must match the name given to navArgument and the key read in both
     * argsFrom methods, or the value is never found.
     */
    override val route: String =
        "$baseRoute/{putRow}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("putRow") {
                type = putawayListGroupedRowNavType
            },
        )

    override val style: DestinationStyle
        get() = ScreenTransition

    operator fun invoke(putRow: PutawayListGroupedRow): Direction {
        // The result is "putaway_detail_screen/" followed by whatever serializeValue produces, so
        // this nav type must also be the argument type declared above for the value to be read
        // back.
        return Direction(baseRoute + "/" + putawayListGroupedRowNavType.serializeValue(putRow))
    }

    override fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.putRow)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // No default row exists, so a missing value throws at once instead of opening an empty
        // screen.
        val putRow = putawayListGroupedRowNavType.safeGet(bundle, "putRow")
            ?: throw RuntimeException("'putRow' argument is mandatory, but was not present!")
        return NavArgs(putRow)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val putRow = putawayListGroupedRowNavType.get(savedStateHandle, "putRow")
            ?: throw RuntimeException("'putRow' argument is mandatory, but was not present!")
        return NavArgs(putRow)
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring takes the only component of NavArgs, the row.
        val (putRow) = navArgs
        PutawayDetailScreen(
            destinationsNavigator,
            putRow
        )
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: PutawayDetailScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }
}
