/*
 * Navigation destination for the shipping detail screen, carrying one ShippingRow as a required
 * path argument. invoke turns the row into text with shippingRowNavType and puts it after the base
 * route, filling the {shipping} slot. Either argsFrom method rebuilds the row with that same nav
 * type, and Content passes it, with the navigator, to ShippingDetailScreen.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.navigation.NamedNavArgument

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.navtype.shippingRowNavType
import com.example.jaywarehouse.presentation.shipping.ShippingDetailScreen
import androidx.compose.runtime.Composer

import androidx.navigation.navArgument

import com.ramcosta.composedestinations.scope.DestinationScope

import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object ShippingDetailScreenDestination : TypedDestination<ShippingDetailScreenDestination.NavArgs> {

    /**
     * The only field is the row, with no default, so a direction cannot be built without one.
     */
    data class NavArgs(val shipping: ShippingRow)

    override val baseRoute: String =
        "shipping_detail_screen"

    /**
     * The name inside the braces is also used by navArgument and by both argsFrom lookups; all
     * three must change together.
     */
    override val route: String =
        "$baseRoute/{shipping}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("shipping") {
                type = shippingRowNavType
            },
        )

    override val style: DestinationStyle
        get() = ScreenTransition

    operator fun invoke(shipping: ShippingRow): Direction {
        // For example, the direction is "shipping_detail_screen/" plus the text serializeValue
        // returns for the row. Using the same shippingRowNavType as the declared argument type
        // lets that text be read back.
        return Direction(baseRoute + "/" + shippingRowNavType.serializeValue(shipping))
    }

    override fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.shipping)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // Without a row there is nothing to show, so a missing value throws rather than
        // defaulting.
        val shipping = shippingRowNavType.safeGet(bundle, "shipping")
            ?: throw RuntimeException("'shipping' argument is mandatory, but was not present!")
        return NavArgs(shipping)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val shipping = shippingRowNavType.get(savedStateHandle, "shipping")
            ?: throw RuntimeException("'shipping' argument is mandatory, but was not present!")
        return NavArgs(shipping)
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring takes NavArgs' single component, the shipping row.
        val (shipping) = navArgs
        ShippingDetailScreen(
            destinationsNavigator,
            shipping
        )
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: ShippingDetailScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }
}
