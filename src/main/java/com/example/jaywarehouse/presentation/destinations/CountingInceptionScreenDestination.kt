/*
 * Defines the counting-inception screen as a navigation destination, covering its route template,
 * how its arguments become a route, how they are read back, and how the screen is composed. The
 * typed invoke writes a ReceivingDetailRow, a receiving id and a cross-dock flag into a route
 * string, and invoke(navArgs) delegates to it, so both produce the same string. argsFrom rebuilds
 * NavArgs from a Bundle or a SavedStateHandle under the keys declared in arguments. Content reads
 * the NavArgs held in the scope and passes them to CountingInceptionScreen.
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
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.counting.CountingInceptionScreen
import com.example.jaywarehouse.presentation.navtype.receivingDetailRowNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object CountingInceptionScreenDestination : TypedDestination<CountingInceptionScreenDestination.NavArgs> {

    /**
     * detail and receivingId are path segments, so every concrete route must fill both, while
     * isCrossDock travels as a query parameter.
     */
    override val route = "counting_inception_screen" + "/{detail}/{receivingId}?isCrossDock={isCrossDock}"
    override val style: DestinationStyle = ScreenTransition
    override val baseRoute = "counting_inception_screen"

    override fun Content(
        scope: DestinationScope<NavArgs>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as s_2
        composerImpl.U(-1085061944)
        // Skips the body when the scope is unchanged and skipping is allowed
        if (((if ((changed and 14) == 0) (if (composerImpl.g(scope)) 4 else 2) or changed else changed) and 11) == 2 && composerImpl.y()) {
            composerImpl.N()
        } else {
            val dependenciesContainerBuilder = scope as l2.d_2<*>
            // The scope is cast so that its a.value can be read as this destination's NavArgs, and
            // its fields go to CountingInceptionScreen in the order detail, receivingId,
            // isCrossDock.
            val navArgs = dependenciesContainerBuilder.a.value as NavArgs
            val detail = navArgs.detail
            val receivingId = navArgs.receivingId
            val isCrossDock = navArgs.isCrossDock
            CountingInceptionScreen(
                dependenciesContainerBuilder.g(),
                detail,
                receivingId,
                isCrossDock,
                null,
                composerImpl,
                0,
                16,
            )
        }
        // When s() returns a scope, a lambda is stored on it that runs Content again with the same
        // scope and with the lowest bit of changed set.
        val recomposeScope = composerImpl.s()
        if (recomposeScope != null) {
            recomposeScope.d = { nextComposer: Composer, _: Int ->
                Content(scope, nextComposer, u_2.p(changed or 1))
            }
        }
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: CountingInceptionScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    override fun argsFrom(entry: NavBackStackEntry): NavArgs = super.argsFrom(entry)

    /**
     * Fills the template: detail goes through receivingDetailRowNavType.serializeValue, and
     * receivingId and isCrossDock go through toString. For example, receivingId 42 with the
     * default flag gives "counting_inception_screen/<serialized detail>/42?isCrossDock=false", so
     * the query part is always written.
     */
    operator fun invoke(detail: ReceivingDetailRow, receivingId: Int, isCrossDock: Boolean = false): Direction {
        return J1.a_2.a(
            "$baseRoute/${receivingDetailRowNavType.serializeValue(detail)}" + "/${receivingId.toString() ?: "%02null%03"}" + "?isCrossDock=${isCrossDock.toString() ?: "%02null%03"}",
        )
    }

    /**
     * Each key is read with safeGet, and an absent value throws RuntimeException. This includes
     * isCrossDock, so the NavArgs default of false is not applied on this path.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            detail = (receivingDetailRowNavType.safeGet(bundle,"detail") ?: throw RuntimeException("'detail' argument is mandatory, but was not present!")) as com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow,
            receivingId = (DestinationsIntNavType.safeGet(bundle,"receivingId") ?: throw RuntimeException("'receivingId' argument is mandatory, but was not present!")) as kotlin.Int,
            isCrossDock = (DestinationsBooleanNavType.safeGet(bundle,"isCrossDock") ?: throw RuntimeException("'isCrossDock' argument is not mandatory and not nullable but was not present!")) as kotlin.Boolean
        )
    }

    /**
     * receivingId and isCrossDock are checked with as?, so a value of the wrong type throws the
     * same RuntimeException as a missing one.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            detail = (receivingDetailRowNavType.get(savedStateHandle, "detail") ?: throw RuntimeException("'detail' argument is mandatory, but was not present!")),
            receivingId = (savedStateHandle.get<Any>("receivingId") as? kotlin.Int ?: throw RuntimeException("'receivingId' argument is mandatory, but was not present!")),
            isCrossDock = (savedStateHandle.get<Any>("isCrossDock") as? kotlin.Boolean ?: throw RuntimeException("'isCrossDock' argument is not mandatory and not nullable but was not present!"))
        )
    }

    override operator fun invoke(navArgs: NavArgs): Direction {
        return this(
            detail = navArgs.detail,
            receivingId = navArgs.receivingId,
            isCrossDock = navArgs.isCrossDock,
        )
    }

    /**
     * These names must match the placeholders in route. Each helper passes the matching nav type
     * to the argument builder.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            d1.b_2.t(
                "detail",
            ) { configureDetailArgument() },
            d1.b_2.t(
                "receivingId",
            ) { configureReceivingIdArgument() },
            d1.b_2.t(
                "isCrossDock",
            ) { configureIsCrossDockArgument() },
        )

    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    private fun h_2.configureDetailArgument() {
        a(receivingDetailRowNavType)
    }

    private fun h_2.configureReceivingIdArgument() {
        a(
            DestinationsIntNavType,
        )
    }

    /**
     * Of the three helpers here, this is the one that also sets further builder fields after the
     * nav type, for the one argument that has a default.
     */
    private fun h_2.configureIsCrossDockArgument() {
        a(
            DestinationsBooleanNavType,
        )
        b = false
        a.d = false
        a.b = true
    }

    data class NavArgs(
        val detail: ReceivingDetailRow,
        val receivingId: Int,
        val isCrossDock: Boolean = false,
    )
}
