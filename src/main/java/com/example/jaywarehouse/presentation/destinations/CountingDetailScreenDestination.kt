/*
 * Declares the navigation destination for the counting detail screen, which takes a required
 * ReceivingRow and an optional isCrossDock flag. invoke encodes the row as a path segment and the
 * flag as a query parameter. arguments registers both nav types and gives the flag a default of
 * false, so argsFrom can read both values from a Bundle or a SavedStateHandle into NavArgs.
 * Content then passes them to CountingDetailScreen.
 */
package com.example.jaywarehouse.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.counting.CountingDetailScreen
import com.example.jaywarehouse.presentation.navtype.receivingRowNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

public object CountingDetailScreenDestination : TypedDestination<CountingDetailScreenDestination.NavArgs> {
  /**
   * The row is a path segment and must be present, while isCrossDock sits in the query and may be
   * left out.
   */
  public override val route: String = "counting_detail_screen/{receivingRow}?isCrossDock={isCrossDock}"

  public override val baseRoute: String = "counting_detail_screen"

  public override val style: DestinationStyle = ScreenTransition

  public override val arguments: List<NamedNavArgument>
    get() = run {
      val _name = "receivingRow"

      // The nested run builds the optional arguments separately, and they are spread after the
      // required row argument.
      val _list = run {
        val _name = "isCrossDock"

        val _list = listOf(navArgument(_name) {
          type = DestinationsBooleanNavType
          // Navigation applies this default when a route leaves out the isCrossDock query
          // parameter.
          defaultValue = false
        })

        _list
      }

      listOf(navArgument(_name) {
        type = receivingRowNavType
      }, *_list.toTypedArray())
    }

  public override fun argsFrom(bundle: Bundle?): CountingDetailScreenDestination.NavArgs {
    val receivingRow =
        receivingRowNavType.safeGet(bundle, "receivingRow")
        ?: throw kotlin.RuntimeException("'receivingRow' argument is mandatory, but was not present!")

    // Throws only if the bundle has no flag at all, even though the argument is declared optional.
    val isCrossDock =
        DestinationsBooleanNavType.safeGet(bundle, "isCrossDock")
        ?: throw kotlin.RuntimeException("'isCrossDock' argument is not mandatory and not nullable but was not present!")

    return CountingDetailScreenDestination.NavArgs(
        receivingRow = receivingRow,
        isCrossDock = isCrossDock,
    )
  }

  public override fun argsFrom(savedStateHandle: SavedStateHandle): CountingDetailScreenDestination.NavArgs {
    val receivingRow =
        receivingRowNavType.get(savedStateHandle, "receivingRow")
        ?: throw kotlin.RuntimeException("'receivingRow' argument is mandatory, but was not present!")

    // Unlike the row, the flag is read straight from the handle and cast, so a stored value that
    // is not a Boolean also leads to the exception.
    val isCrossDock =
        savedStateHandle.get<Any>("isCrossDock") as? Boolean
        ?: throw kotlin.RuntimeException("'isCrossDock' argument is not mandatory and not nullable but was not present!")

    return CountingDetailScreenDestination.NavArgs(
        receivingRow = receivingRow,
        isCrossDock = isCrossDock,
    )
  }

  @Composable
  public override fun DestinationScope<CountingDetailScreenDestination.NavArgs>.Content() {
    CountingDetailScreen(
        navigator = destinationsNavigator,
        receivingRow = navArgs.receivingRow,
        isCrossDock = navArgs.isCrossDock,
    )
  }

  /** Content as compiled code recomposes it. */
  @JvmStatic
  fun renderContent(destination: CountingDetailScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
    with(destination) { scope.Content() }

  /**
   * Passes the stored flag on explicitly, so the route carries it rather than relying on the
   * default.
   */
  public override fun invoke(navArgs: CountingDetailScreenDestination.NavArgs): Direction =
      invoke(navArgs.receivingRow, navArgs.isCrossDock)

  /**
   * With isCrossDock true, this gives counting_detail_screen/, then the serialized row, then
   * ?isCrossDock=true, and the flag is written even when it is false.
   */
  public operator fun invoke(receivingRow: ReceivingRow, isCrossDock: Boolean = false): Direction =
      Direction("$baseRoute/${receivingRowNavType.serializeValue(receivingRow)}?isCrossDock=$isCrossDock")

  /**
   * The default of false matches the nav argument default, so NavArgs built in code agree with
   * NavArgs parsed from a route.
   */
  public data class NavArgs(
    public val receivingRow: ReceivingRow,
    public val isCrossDock: Boolean = false,
  )
}
