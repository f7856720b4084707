/*
 * Declares the navigation destination for the checking detail screen, which needs one
 * CheckingListGroupedRow argument. Callers get a Direction by invoking the object with a row, and
 * the row is serialized into the route path. On arrival, argsFrom reads the row back from a Bundle
 * or a SavedStateHandle into NavArgs. Content then passes the row and the scope's navigator to
 * CheckingDetailScreen.
 */
package com.example.jaywarehouse.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow
import com.example.jaywarehouse.presentation.checking.CheckingDetailScreen
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.navtype.checkingListGroupedRowNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

public object CheckingDetailScreenDestination : TypedDestination<CheckingDetailScreenDestination.NavArgs> {
  /**
   * The checkingRow placeholder must match the argument name registered in arguments and read by
   * both argsFrom methods.
   */
  public override val route: String = "checking_detail_screen/{checkingRow}"

  public override val baseRoute: String = "checking_detail_screen"

  public override val style: DestinationStyle = ScreenTransition

  public override val arguments: List<NamedNavArgument>
    get() = run {
      val _name = "checkingRow"

      listOf(navArgument(_name) {
        type = checkingListGroupedRowNavType
      })
    }

  /**
   * Throws a RuntimeException when the row is absent, because the row argument has no default to
   * fall back on.
   */
  public override fun argsFrom(bundle: Bundle?): CheckingDetailScreenDestination.NavArgs {
    val checkingRow =
        checkingListGroupedRowNavType.safeGet(bundle, "checkingRow")
        ?: throw kotlin.RuntimeException("'checkingRow' argument is mandatory, but was not present!")

    return CheckingDetailScreenDestination.NavArgs(
        checkingRow = checkingRow,
    )
  }

  public override fun argsFrom(savedStateHandle: SavedStateHandle): CheckingDetailScreenDestination.NavArgs {
    val checkingRow =
        checkingListGroupedRowNavType.get(savedStateHandle, "checkingRow")
        ?: throw kotlin.RuntimeException("'checkingRow' argument is mandatory, but was not present!")

    return CheckingDetailScreenDestination.NavArgs(
        checkingRow = checkingRow,
    )
  }

  /**
   * Passes the scope's navigator so the detail screen can navigate on from here.
   */
  @Composable
  public override fun DestinationScope<CheckingDetailScreenDestination.NavArgs>.Content() {
    CheckingDetailScreen(
        navigator = destinationsNavigator,
        checkingRow = navArgs.checkingRow,
    )
  }

  /** Content as compiled code recomposes it. */
  @JvmStatic
  fun renderContent(destination: CheckingDetailScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
    with(destination) { scope.Content() }

  /**
   * Delegates to the operator overload, so both ways of building a Direction share one
   * serialization.
   */
  public override fun invoke(navArgs: CheckingDetailScreenDestination.NavArgs): Direction =
      invoke(navArgs.checkingRow)

  /**
   * The route is checking_detail_screen/ followed by the serialized row, and safeGet and get on
   * the same nav type must be able to decode it.
   */
  public operator fun invoke(checkingRow: CheckingListGroupedRow): Direction =
      Direction("$baseRoute/${checkingListGroupedRowNavType.serializeValue(checkingRow)}")

  public data class NavArgs(
    public val checkingRow: CheckingListGroupedRow,
  )
}
