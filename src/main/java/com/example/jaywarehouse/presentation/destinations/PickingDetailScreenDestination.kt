/*
 * Makes the picking detail screen reachable with one PickingListGroupedRow argument named pickRow.
 * The operator invoke lets callers write PickingDetailScreenDestination(row), which serializes the
 * row through pickingListGroupedRowNavType into the segment after baseRoute. The two argsFrom
 * overloads decode that segment from a Bundle or a SavedStateHandle. Content passes the result to
 * PickingDetailScreen together with destinationsNavigator.
 */
package com.example.jaywarehouse.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.navtype.pickingListGroupedRowNavType
import com.example.jaywarehouse.presentation.picking.PickingDetailScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

object PickingDetailScreenDestination : TypedDestination<PickingDetailScreenDestination.NavArgs> {
 override val arguments: List<NamedNavArgument>
    get() = listOf(
        navArgument("pickRow") {
            type = pickingListGroupedRowNavType
        }
    )
 override val baseRoute: String = "picking_detail_screen"
 /**
  * For a given row, the route becomes "picking_detail_screen/" followed by the row's serialized
  * text, and {pickRow} marks where that text is matched on arrival.
  */
 override val route: String = "$baseRoute/{pickRow}"
 override val style: DestinationStyle = ScreenTransition
 public operator fun invoke(pickRow: PickingListGroupedRow): Direction = Direction(
    baseRoute + "/" + pickingListGroupedRowNavType.serializeValue(pickRow)
)

 override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.pickRow)

 override fun argsFrom(bundle: Bundle?): NavArgs {
    // This throws rather than returning partial args when no row is read, so the screen never
    // opens without one.
    val pickRow = pickingListGroupedRowNavType.safeGet(bundle, "pickRow")
        ?: throw RuntimeException("'pickRow' argument is mandatory, but was not present!")
    return NavArgs(pickRow)
}

 override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    val pickRow = pickingListGroupedRowNavType.get(savedStateHandle, "pickRow")
        ?: throw RuntimeException("'pickRow' argument is mandatory, but was not present!")
    return NavArgs(pickRow)
}

 public data class NavArgs(
    val pickRow: PickingListGroupedRow
)

 @Composable
 override fun DestinationScope<NavArgs>.Content() {
    /**
     * Destructuring uses the data class's component1, so it picks up pickRow, the only property of
     * NavArgs.
     */
    val (pickRow) = navArgs
    PickingDetailScreen(destinationsNavigator, pickRow)
}

 /** Content as compiled code recomposes it. */
 @JvmStatic
 fun renderContent(destination: PickingDetailScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
    with(destination) { scope.Content() }

}
