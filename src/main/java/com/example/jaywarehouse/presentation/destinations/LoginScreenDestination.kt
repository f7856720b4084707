/*
 * Registers the login screen as a destination with no arguments, at route "login_screen", and
 * renders LoginScreen with the scope's navigator. Unlike the other destinations here, it does not
 * override style, so it gets whatever its inherited spec provides.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.presentation.auth.LoginScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

object LoginScreenDestination : DirectionDestination {

    /**
     * Yields the object itself as the Direction, as with the other destinations that take no
     * arguments.
     */
    operator fun invoke(): Direction = this

    override val baseRoute: String
        get() =  "login_screen"

    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LoginScreen(destinationsNavigator)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: LoginScreenDestination, scope: DestinationScope<Unit>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }




  }
