/*
 * Defines the counting screen as a navigation destination whose single argument is the isCrossDock
 * flag, carried as a query parameter. The typed invoke writes the flag into the route, and
 * invoke(navArgs) delegates to it. argsFrom reads the flag back from a Bundle or a
 * SavedStateHandle. Content hands it to CountingScreen.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.navigation.NamedNavArgument
import H1.h_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.compose.runtime.Composer
import S.s_2
import S.u_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.counting.CountingScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object CountingScreenDestination : TypedDestination<CountingScreenDestination.NavArgs> {

    /**
     * With no path segments, the base route plus the query is the whole template.
     */
    override val route = "counting_screen" + "?isCrossDock={isCrossDock}"
    override val style: DestinationStyle = ScreenTransition
    override val baseRoute = "counting_screen"

    override fun Content(
        scope: DestinationScope<NavArgs>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as s_2
        composerImpl.U(2113256168)
        // Skips the body when the scope is unchanged and skipping is allowed
        if (((if ((changed and 14) == 0) (if (composerImpl.g(scope)) 4 else 2) or changed else changed) and 11) == 2 && composerImpl.y()) {
            composerImpl.N()
        } else {
            val dependenciesContainerBuilder = scope as l2.d_2<*>
            // The flag is the only value taken from the NavArgs held in the cast scope.
            val isCrossDock = (dependenciesContainerBuilder.a.value as NavArgs).isCrossDock
            CountingScreen(
                dependenciesContainerBuilder.g(),
                isCrossDock,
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
    fun renderContent(destination: CountingScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    override fun argsFrom(entry: NavBackStackEntry): NavArgs = super.argsFrom(entry)

    override operator fun invoke(navArgs: NavArgs): Direction {
        return this(
            isCrossDock = navArgs.isCrossDock,
        )
    }

    /**
     * A Bundle without "isCrossDock" throws RuntimeException instead of falling back to the
     * NavArgs default.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            isCrossDock = (DestinationsBooleanNavType.safeGet(bundle,"isCrossDock") ?: throw RuntimeException("'isCrossDock' argument is not mandatory and not nullable but was not present!")) as kotlin.Boolean
        )
    }

    /**
     * as? makes a non-Boolean value fail the same way as an absent one.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            isCrossDock = (savedStateHandle.get<Any>("isCrossDock") as? kotlin.Boolean ?: throw RuntimeException("'isCrossDock' argument is not mandatory and not nullable but was not present!"))
        )
    }

    /**
     * Always writes the flag. Calling it with no argument gives
     * "counting_screen?isCrossDock=false", and true gives "counting_screen?isCrossDock=true".
     */
    operator fun invoke(isCrossDock: Boolean = false): Direction {
        return J1.a_2.a(
            "$baseRoute" + "?isCrossDock=${isCrossDock.toString() ?: "%02null%03"}",
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            d1.b_2.t(
                "isCrossDock",
            ) { configureIsCrossDockArgument() },
        )

    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    /**
     * Passes DestinationsBooleanNavType to the builder, then sets the builder fields that go with
     * this defaulted argument.
     */
    private fun h_2.configureIsCrossDockArgument() {
        a(
            DestinationsBooleanNavType,
        )
        b = false
        a.d = false
        a.b = true
    }

    /**
     * The default of false is used only by Kotlin callers that build NavArgs directly.
     */
    data class NavArgs(
        val isCrossDock: Boolean = false,
    )
}
