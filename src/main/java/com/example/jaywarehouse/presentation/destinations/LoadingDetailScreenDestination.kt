/*
 * Defines the destination for the loading detail screen, which takes one LoadingListGroupedRow
 * argument. invoke(row) serializes the row into the route path through
 * loadingListGroupedRowNavType. On arrival, the same nav type restores the row from a Bundle or a
 * SavedStateHandle into NavArgs, and Content destructures NavArgs to pass the row, with the
 * navigator, to LoadingDetailScreen. The name "row" ties the route template, the navArgument
 * declaration and both argsFrom lookups together, so it must stay the same in all four places.
 */
package com.example.jaywarehouse.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.loading.LoadingDetailScreen
import com.example.jaywarehouse.presentation.navtype.loadingListGroupedRowNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.Composer

object LoadingDetailScreenDestination : TypedDestination<LoadingDetailScreenDestination.NavArgs> {


    data class NavArgs(
        val row: LoadingListGroupedRow,
    )

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs {
        return super.argsFrom(navBackStackEntry)
    }

    override val baseRoute: String
        get() = "loading_detail_screen"

    /**
     * The {row} placeholder must match the navArgument name and the keys read in both argsFrom
     * methods.
     */
    override val route: String
        get() = "${baseRoute}/{row}"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (row) = navArgs


        LoadingDetailScreen(
            destinationsNavigator,
            row
        )
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: LoadingDetailScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("row") {
                type = loadingListGroupedRowNavType

            },

            )

    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    override val style: DestinationStyle
        get() = ScreenTransition

    operator fun invoke(
        row: LoadingListGroupedRow,
    ): Direction {
        // Fills the placeholder with the row's string form from the nav type, giving
        // "loading_detail_screen/" followed by that encoding.
        return Direction("${baseRoute}/${loadingListGroupedRowNavType.serializeValue(row)}")
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing row throws instead of defaulting, because NavArgs has no nullable or default
        // row.
        val row = loadingListGroupedRowNavType.safeGet(bundle, "row")
            ?: throw RuntimeException("'row' argument is mandatory, but was not present!")

        return NavArgs(
            row = row,
        )


    }

    /**
     * Delegates to invoke(row) so both entry points build the same route.
     */
    override fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.row)
    }


    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val row = loadingListGroupedRowNavType.get(
            savedStateHandle,
            "row"
        ) ?: throw RuntimeException("'row' argument is mandatory, but was not present!")
        return NavArgs(
            row = row,
        )
    }
}
