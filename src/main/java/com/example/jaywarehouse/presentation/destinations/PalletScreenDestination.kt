/*
 * Declares the pallet screen destination, which takes no arguments. Its route is just baseRoute,
 * and the object itself serves as the Direction callers navigate to. Content renders PalletScreen
 * with the navigator.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.pallet.PalletScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

object PalletScreenDestination : DirectionDestination {
 override val baseRoute: String = "pallet_screen"
 override val route: String = baseRoute
 override val style: DestinationStyle = ScreenTransition

 // A destination without arguments is its own direction
 public fun invoke(): Direction = this

 @Composable
 override fun DestinationScope<Unit>.Content() {
    PalletScreen(destinationsNavigator)
}

 /** Content as compiled code recomposes it. */
 @JvmStatic
 fun renderContent(destination: PalletScreenDestination, scope: DestinationScope<Unit>, changed: Int, composer: Composer, flags: Int): Any =
    with(destination) { scope.Content() }

}
