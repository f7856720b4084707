/*
 * Declares the navigation destination for PurchaseOrderDetailScreen, which needs one
 * PurchaseOrderListBDRow carried in the route. invoke serializes that row into the single path
 * segment, arguments registers the nav type that parses it, and argsFrom rebuilds NavArgs from a
 * Bundle or a SavedStateHandle. Content then passes the row and the navigator to the screen. The
 * name "purchase" must agree across route, arguments and both argsFrom methods.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.navigation.NamedNavArgument

import navargument.navArgument

import com.ramcosta.composedestinations.spec.Direction

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.navtype.purchaseOrderListBDRowNavType
import com.example.jaywarehouse.presentation.picking.PurchaseOrderDetailScreen

import android.os.Bundle
import androidx.compose.runtime.Composer

import com.ramcosta.composedestinations.scope.DestinationScope

import com.ramcosta.composedestinations.spec.DestinationStyle

object PurchaseOrderDetailScreenDestination : TypedDestination<PurchaseOrderDetailScreenDestination.NavArgs> {

    override val baseRoute = "purchase_order_detail_screen"

    /**
     * The {purchase} placeholder must carry the same name as the entry in arguments so the nav
     * type can fill it.
     */
    override val route = "purchase_order_detail_screen/{purchase}"

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Single-element destructuring takes the first component of NavArgs, which is the purchase
        // row.
        val (purchase) = navArgs
        PurchaseOrderDetailScreen(navigator, purchase)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: PurchaseOrderDetailScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    /**
     * Serializes with the same nav type that arguments registers for "purchase", so the segment
     * written here is parsed back by that type.
     */
    operator fun invoke(purchase: PurchaseOrderListBDRow): Direction {
        val base = baseRoute
        val purchaseValue = purchaseOrderListBDRowNavType.serializeValue(purchase)
        return Direction("$base/$purchaseValue")
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("purchase") { type(purchaseOrderListBDRowNavType) }
        )

    /**
     * Turns a NavArgs value back into a Direction by delegating to the one-argument invoke.
     */
    override operator fun invoke(navArgs: NavArgs) = invoke(navArgs.purchase)

    /**
     * The row is mandatory: a null result from safeGet throws a RuntimeException instead of
     * building NavArgs.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            purchase = purchaseOrderListBDRowNavType.safeGet(
                bundle,
                "purchase"
            ) ?: throw RuntimeException("'purchase' argument is mandatory, but was not present!")
        )
    }

    /**
     * Reads the same key through the nav type's get operator on a SavedStateHandle, with the same
     * exception when it is absent.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {

        val purchase = run {
            purchaseOrderListBDRowNavType[savedStateHandle, "purchase"] ?:
            throw RuntimeException("'purchase' argument is mandatory, but was not present!")
        }

        return NavArgs(purchase = purchase)
    }

    data class NavArgs(
        val purchase: PurchaseOrderListBDRow
    )
}
