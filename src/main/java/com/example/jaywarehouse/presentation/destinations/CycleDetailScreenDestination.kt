package com.example.jaywarehouse.presentation.destinations

import H1.f_2
import H1.h_2
import H1.l_2
import H1.w_2
import J1.a_2
import S.o_2
import S.s_2
import S.u_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.cycle_count.CycleDetailScreen
import com.example.jaywarehouse.presentation.navtype.cycleRowNavType
import l2.b_2
import m2.d_2
import m2.g_2

object CycleDetailScreenDestination : TypedDestination<CycleDetailScreenDestination.NavArgs> {

    override val route = "cycle_detail_screen" + "/{row}"
    override val style: d_2 = ScreenTransition
    override val baseRoute = "cycle_detail_screen"

    override fun Content(
        scope: b_2<NavArgs>,
        composer: o_2,
        changed: Int,
    ) {
        val composerImpl = composer as s_2
        composerImpl.U(-1235596248)
        // Skips the body when the scope is unchanged and skipping is allowed
        if (((if ((changed and 14) == 0) (if (composerImpl.g(scope)) 4 else 2) or changed else changed) and 11) == 2 && composerImpl.y()) {
            composerImpl.N()
        } else {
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
        val recomposeScope = composerImpl.s()
        if (recomposeScope != null) {
            recomposeScope.d = { nextComposer: o_2, _: Int ->
                Content(scope, nextComposer, u_2.p(changed or 1))
            }
        }
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: CycleDetailScreenDestination, scope: l2.b_2<NavArgs>, changed: Int, composer: S.Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    override fun argsFrom(entry: l_2): NavArgs = super.argsFrom(entry)

    operator fun invoke(row: CycleRow): g_2 {
        return a_2.a(
            "$baseRoute/${cycleRowNavType.serializeValue(row)}",
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            row = (cycleRowNavType.safeGet(bundle,"row") ?: throw RuntimeException("'row' argument is mandatory, but was not present!")) as com.example.jaywarehouse.data.cycle_count.models.CycleRow
        )
    }

    override operator fun invoke(navArgs: NavArgs): g_2 {
        return this(
            row = navArgs.row,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            row = (cycleRowNavType.get(savedStateHandle, "row") ?: throw RuntimeException("'row' argument is mandatory, but was not present!"))
        )
    }

    override val arguments: List<f_2>
        get() = listOf(
            d1.b_2.t(
                "row",
            ) { configureRowArgument() },
        )

    override val deepLinks: List<w_2>
        get() = super.deepLinks

    private fun h_2.configureRowArgument() {
        a(cycleRowNavType)
    }

    data class NavArgs(
        val row: CycleRow,
    )
}
