/*
 * Declares the navigation destination for PickingListBDScreen, which needs a
 * PurchaseOrderListBDRow and a PurchaseOrderDetailListBDRow carried in the route. invoke
 * serializes both rows into path segments, arguments registers the nav types that parse them, and
 * argsFrom rebuilds NavArgs from a Bundle or a SavedStateHandle. Content then takes those NavArgs
 * and hands both rows, with the navigator, to the screen. The names "purchase" and
 * "purchaseDetail" must agree across route, arguments and both argsFrom methods.
 */
package com.example.jaywarehouse.presentation.destinations

import androidx.navigation.NamedNavArgument

import navargument.navArgument

import com.ramcosta.composedestinations.spec.Direction

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.navtype.purchaseOrderDetailListBDRowNavType
import com.example.jaywarehouse.presentation.navtype.purchaseOrderListBDRowNavType
import com.example.jaywarehouse.presentation.picking.PickingListBDScreen
import androidx.compose.runtime.Composer

import com.ramcosta.composedestinations.scope.DestinationScope

import com.ramcosta.composedestinations.spec.DestinationStyle

object PickingListBDScreenDestination : TypedDestination<PickingListBDScreenDestination.NavArgs> {

    override val baseRoute = "picking_list_b_d_screen"

    /**
     * The placeholders must carry the same names as the entries in arguments, or navigation cannot
     * match them to their nav types.
     */
    override val route = "picking_list_b_d_screen/{purchase}/{purchaseDetail}"

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring is by position, so purchase and purchaseDetail follow the property order
        // of NavArgs; swapping those properties would swap the values here.
        val (purchase, purchaseDetail) = navArgs
        PickingListBDScreen(navigator, purchase, purchaseDetail)
    }

    /** Content as compiled code recomposes it. */
    @JvmStatic
    fun renderContent(destination: PickingListBDScreenDestination, scope: DestinationScope<NavArgs>, changed: Int, composer: Composer, flags: Int): Any =
        with(destination) { scope.Content() }

    /**
     * Builds a concrete route by filling the two path slots of route in order, so the segment
     * order here must follow the template.
     */
    operator fun invoke(purchase: PurchaseOrderListBDRow, purchaseDetail: PurchaseOrderDetailListBDRow): Direction {
        val base = baseRoute
        // Each row is serialized with the same nav type that arguments registers for its name, so
        // the value written here is parsed back by that type.
        val purchaseValue = purchaseOrderListBDRowNavType.serializeValue(purchase)
        val purchaseDetailValue = purchaseOrderDetailListBDRowNavType.serializeValue(purchaseDetail)

        return Direction("$base/$purchaseValue/$purchaseDetailValue")
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(

            navArgument("purchase") { type(purchaseOrderListBDRowNavType) },

            navArgument("purchaseDetail") { type(purchaseOrderDetailListBDRowNavType) }
        )

    /**
     * Turns a NavArgs value back into a Direction by passing its two rows to the two-argument
     * invoke.
     */
    override operator fun invoke(navArgs: NavArgs) = invoke(navArgs.purchase, navArgs.purchaseDetail)

    /**
     * Neither argument has a default: if either lookup returns null, a RuntimeException naming
     * that argument is thrown and no NavArgs is built.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {


        val purchase = run {
            purchaseOrderListBDRowNavType.safeGet(bundle, "purchase") ?: throw RuntimeException("'purchase' argument is mandatory, but was not present!")
        }


        val purchaseDetail = run {
            purchaseOrderDetailListBDRowNavType.safeGet(bundle, "purchaseDetail") ?: throw RuntimeException("'purchaseDetail' argument is mandatory, but was not present!")
        }


        return NavArgs(
            purchase = purchase,
            purchaseDetail = purchaseDetail
        )
    }

    /**
     * Does the same reads as the Bundle version, but through each nav type's get operator on a
     * SavedStateHandle, with the same mandatory rule for both keys.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {

        val purchase = run {
            purchaseOrderListBDRowNavType[savedStateHandle, "purchase"] ?:
            throw RuntimeException("'purchase' argument is mandatory, but was not present!")
        }

        val purchaseDetail = run {
            purchaseOrderDetailListBDRowNavType[savedStateHandle, "purchaseDetail"] ?:
            throw RuntimeException("'purchaseDetail' argument is mandatory, but was not present!")
        }

        return NavArgs(
            purchase = purchase,
            purchaseDetail = purchaseDetail
        )
    }

    data class NavArgs(
        val purchase: PurchaseOrderListBDRow,
        val purchaseDetail: PurchaseOrderDetailListBDRow
    )
}
