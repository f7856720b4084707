/*
 * Declares the navigation entry for the manual putaway screen, whose single argument is a
 * PutawayListGroupedRow. Callers build a Direction with invoke, which writes the row through
 * putawayListGroupedRowNavType as the path segment after baseRoute. When the screen is reached,
 * argsFrom decodes the row from either a Bundle or a SavedStateHandle with the same nav type.
 * Content passes the decoded row and destinationsNavigator to ManualPutawayScreen.
 */
package com.example.jaywarehouse.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreen
import com.example.jaywarehouse.presentation.navtype.putawayListGroupedRowNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

object ManualPutawayScreenDestination : TypedDestination<ManualPutawayScreenDestination.NavArgs> {
 override val arguments: List<NamedNavArgument>
    get() = listOf(
        navArgument("putaway") {
            type = putawayListGroupedRowNavType
        }
    )
 override val baseRoute: String = "manual_putaway_screen"
 /**
  * The {putaway} placeholder must match the navArgument name and the keys used in both argsFrom
  * methods, so the segment filled in by invoke is the one argsFrom reads back.
  */
 override val route: String = "$baseRoute/{putaway}"
 override val style: DestinationStyle = ScreenTransition
 public fun invoke(putaway: PutawayListGroupedRow): Direction = Direction(
    baseRoute + "/" + putawayListGroupedRowNavType.serializeValue(putaway)
)

 /**
  * This delegates to the row overload, so building a Direction from NavArgs or from a bare row
  * yields the same route string.
  */
 override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.putaway)

 override fun argsFrom(bundle: Bundle?): NavArgs {
    val putaway = putawayListGroupedRowNavType.safeGet(bundle, "putaway")
        ?: throw RuntimeException("'putaway' argument is mandatory, but was not present!")
    return NavArgs(putaway)
}

 override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    // This applies the same mandatory check as the Bundle overload, reading from a
    // SavedStateHandle instead.
    val putaway = putawayListGroupedRowNavType.get(savedStateHandle, "putaway")
        ?: throw RuntimeException("'putaway' argument is mandatory, but was not present!")
    return NavArgs(putaway)
}

 public data class NavArgs(
    val putaway: PutawayListGroupedRow
)

 @Composable
 override fun DestinationScope<NavArgs>.Content() {
    val (putaway) = navArgs
    ManualPutawayScreen(destinationsNavigator, putaway)
}

 /** Content as compiled code recomposes it. */
 @JvmStatic
 fun renderContent(destination: ManualPutawayScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
    with(destination) { scope.Content() }

}
