/*
 * Registers the manual putaway detail screen as a navigation destination that carries one
 * ManualPutawayRow. invoke turns a row into a Direction by appending its serialized form to
 * baseRoute. Both argsFrom overloads read that row back, from a Bundle or a SavedStateHandle,
 * through the same nav type under the key "putaway". Content then destructures those args and
 * passes the row with the navigator to ManualPutawayDetailScreen. The key in arguments, the
 * placeholder in route and the key in both argsFrom methods must stay identical.
 */
package com.example.jaywarehouse.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayDetailScreen
import com.example.jaywarehouse.presentation.navtype.manualPutawayRowNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

object ManualPutawayDetailScreenDestination : TypedDestination<ManualPutawayDetailScreenDestination.NavArgs> {
 /**
  * Because this is a getter, the list is built anew on each read. Declaring the nav type here is
  * what lets the navigation graph decode the path segment back into a row.
  */
 override val arguments: List<NamedNavArgument>
    get() = listOf(
        navArgument("putaway") {
            type = manualPutawayRowNavType
        }
    )
 override val baseRoute: String = "manual_putaway_detail_screen"
 override val route: String = "$baseRoute/{putaway}"
 override val style: DestinationStyle = ScreenTransition
 public fun invoke(putaway: ManualPutawayRow): Direction = Direction(
    baseRoute + "/" + manualPutawayRowNavType.serializeValue(putaway)
)

 override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.putaway)

 override fun argsFrom(bundle: Bundle?): NavArgs {
    // A null result stops with a RuntimeException instead of building NavArgs without a row, so
    // the detail screen is never composed with a missing putaway.
    val putaway = manualPutawayRowNavType.safeGet(bundle, "putaway")
        ?: throw RuntimeException("'putaway' argument is mandatory, but was not present!")
    return NavArgs(putaway)
}

 override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    val putaway = manualPutawayRowNavType.get(savedStateHandle, "putaway")
        ?: throw RuntimeException("'putaway' argument is mandatory, but was not present!")
    return NavArgs(putaway)
}

 public data class NavArgs(
    val putaway: ManualPutawayRow
)

 @Composable
 override fun DestinationScope<NavArgs>.Content() {
    val (putaway) = navArgs
    ManualPutawayDetailScreen(destinationsNavigator, putaway)
}

 /** Content as compiled code recomposes it. */
 @JvmStatic
 fun renderContent(destination: ManualPutawayDetailScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
    with(destination) { scope.Content() }

}
