/*
 * Declares the argument-free destination for the checking screen. Its route equals its base route,
 * it uses the shared ScreenTransition style, and its content shows CheckingScreen with the scope's
 * navigator.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.presentation.checking.CheckingScreen
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

public object CheckingScreenDestination : DirectionDestination {
  public override val route: String = "checking_screen"

  public override val baseRoute: String = "checking_screen"

  public override val style: DestinationStyle = ScreenTransition

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    CheckingScreen(
        navigator = destinationsNavigator,
    )
  }

  /** Content as compiled code recomposes it. */
  @JvmStatic
  fun renderContent(destination: CheckingScreenDestination, scope: DestinationScope<Unit>, changed: Int, composer: Composer, flags: Int): Any =
    with(destination) { scope.Content() }

  /**
   * Returns the object itself, since a destination without arguments already serves as its own
   * Direction.
   */
  public operator fun invoke(): Direction = this
}
