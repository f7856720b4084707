/*
 * Registers the loading list as a destination with no arguments, at route "loading_screen". Its
 * content gives LoadingScreen the scope's navigator, and its transitions use ScreenTransition.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.loading.LoadingScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

object LoadingScreenDestination : DirectionDestination {

    /**
     * Returns the object itself as a Direction, so callers navigate with
     * LoadingScreenDestination() and pass no arguments.
     */
    operator fun invoke(): Direction = this

    override val baseRoute: String
        get() =  "loading_screen"

    /**
     * Equal to baseRoute because nothing is appended.
     */
    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {

        LoadingScreen(destinationsNavigator)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: LoadingScreenDestination, scope: DestinationScope<Unit>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }


    override val style: DestinationStyle
        get() = ScreenTransition
}
