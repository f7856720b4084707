package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.cycle_count.CycleScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object CycleScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        CycleScreen(destinationsNavigator)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: CycleScreenDestination, scope: l2.b_2<Unit>, changed: Int, composer: S.Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    override val style: DestinationStyle
        get() = ScreenTransition

    override val route: String
        get() = baseRoute

    override val baseRoute: String
        get() = "cycle_screen"


}
