/*
 * Defines the cycle detail screen as a navigation destination that takes one CycleRow as a path
 * argument. The typed invoke serializes the row into the route with cycleRowNavType, and
 * invoke(navArgs) delegates to it. argsFrom restores the row from a Bundle or a SavedStateHandle
 * through the same nav type. Content passes the row to CycleDetailScreen.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.navigation.NamedNavArgument
import H1.h_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import J1.a_2
import androidx.compose.runtime.Composer
import S.s_2
import S.u_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.cycle_count.CycleDetailScreen
import com.example.jaywarehouse.presentation.navtype.cycleRowNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object CycleDetailScreenDestination : TypedDestination<CycleDetailScreenDestination.NavArgs> {

    /**
     * The row is a path segment and has no default, so every route to this screen must carry a
     * serialized row.
     */
    override val route = "cycle_detail_screen" + "/{row}"
    override val style: DestinationStyle = ScreenTransition
    override val baseRoute = "cycle_detail_screen"

    override fun Content(
        scope: DestinationScope<NavArgs>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as s_2
        composerImpl.U(-1235596248)
        // Skips the body when the scope is unchanged and skipping is allowed
        if (((if ((changed and 14) == 0) (if (composerImpl.g(scope)) 4 else 2) or changed else changed) and 11) == 2 && composerImpl.y()) {
            composerImpl.N()
        } else {
            // The scope is cast once, and that cast also gives the scope passed to
            // CycleDetailScreen below access to g().
            val row = ((scope as l2.d_2<*>).a.value as NavArgs).row
            CycleDetailScreen(
                scope.g(),
                row,
                null,
                composerImpl,
                0,
                4,
            )
        }
        // When s() returns a scope, a lambda stored there runs Content again with the same scope
        // and with the lowest bit of changed set.
        val recomposeScope = composerImpl.s()
        if (recomposeScope != null) {
            recomposeScope.d = { nextComposer: Composer, _: Int ->
                Content(scope, nextComposer, u_2.p(changed or 1))
            }
        }
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: CycleDetailScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    override fun argsFrom(entry: NavBackStackEntry): NavArgs = super.argsFrom(entry)

    /**
     * The route becomes "cycle_detail_screen/" followed by whatever cycleRowNavType.serializeValue
     * returns for the row.
     */
    operator fun invoke(row: CycleRow): Direction {
        return a_2.a(
            "$baseRoute/${cycleRowNavType.serializeValue(row)}",
        )
    }

    /**
     * A missing "row" throws RuntimeException, and the result is cast to CycleRow.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            row = (cycleRowNavType.safeGet(bundle,"row") ?: throw RuntimeException("'row' argument is mandatory, but was not present!")) as com.example.jaywarehouse.data.cycle_count.models.CycleRow
        )
    }

    override operator fun invoke(navArgs: NavArgs): Direction {
        return this(
            row = navArgs.row,
        )
    }

    /**
     * Reads through cycleRowNavType instead of a raw get, so the stored value is decoded by the
     * same type that serialized it.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            row = (cycleRowNavType.get(savedStateHandle, "row") ?: throw RuntimeException("'row' argument is mandatory, but was not present!"))
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            d1.b_2.t(
                "row",
            ) { configureRowArgument() },
        )

    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    /**
     * Registers cycleRowNavType as the type for "row" and sets nothing else, since the argument
     * has no default.
     */
    private fun h_2.configureRowArgument() {
        a(cycleRowNavType)
    }

    data class NavArgs(
        val row: CycleRow,
    )
}
