/*
 * Shows the purchase orders and turns taps, searches and dismissals into PurchaseOrderContract
 * events for the view model. The screen sends ReloadScreen, then hands each effect to
 * PurchaseOrderScreenEffectCollector along with the navigator. The content draws its body in a Box
 * and, depending on state, lays the refresh icon, sort sheet and error dialog over it. Each row's
 * tap goes through PurchaseOrderScreenRowContent, which sends OnPurchaseClick with that order.
 */
package com.example.jaywarehouse.presentation.picking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.composables.Animatable
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyIcon
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumnKt
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract
import com.example.jaywarehouse.presentation.picking.viewModels.PurchaseOrderViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel

/** The purchase orders with detail rows to pick; the list reloads on coming back from an order's rows. */
@Composable
fun PurchaseOrderScreen(navigator: DestinationsNavigator, viewModel: PurchaseOrderViewModel = koinViewModel()) {
    // Keyed on Unit, so it runs once per entry into composition, and the list reloads each time
    // the screen is shown again.
    LaunchedEffect(Unit) {
        // Sent before collect, because collecting suspends and would hold back anything placed
        // after it.
        viewModel.onEvent(PurchaseOrderContract.Event.ReloadScreen)
        viewModel.effect.collect(PurchaseOrderScreenEffectCollector<Unit>(navigator))
    }
    // The content gets the view model's state and onEvent; without them its own default handler
    // drops every event.
    PurchaseOrderContent(viewModel.state, viewModel::onEvent)
}

/** PurchaseOrderScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun recomposePurchaseOrderScreen(navigator: DestinationsNavigator, viewModel: PurchaseOrderViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    if (viewModel == null) PurchaseOrderScreen(navigator) else PurchaseOrderScreen(navigator, viewModel)

/** The list under its top bar and search (compiled body); the refresh icon stands at the top bar's end. */
@Composable
fun PurchaseOrderContent(
    state: PurchaseOrderContract.State = PurchaseOrderContract.State(),
    onEvent: (PurchaseOrderContract.Event) -> Unit = {},
) {
    // Remembered so the body's search field keeps one focus requester across recompositions.
    val searchFocusRequester = remember { FocusRequester() }
    // A Box draws later children over earlier ones, so the icon placed after the body sits on top
    // of it.
    Box(Modifier.fillMaxSize()) {
        PurchaseOrderScreenContentBody(onEvent, state, searchFocusRequester).invoke(currentComposer, 0)
        // The icon shows only when loadingState is NONE, so refresh can't be tapped during a load
        // or search. Tapping it sends OnRefresh through onOrderRefresh.
        if (state.loadingState == Loading.NONE) {
            MyIcon(R.drawable.refresh, Modifier.align(Alignment.TopEnd).padding(15.mdp), onClick = { onOrderRefresh(onEvent) })
        }
    }
    // The sheet and dialog come after the Box and so are not inside its bounds or padding.
    if (state.showSortList) {
        // The sheet marks state.sort as chosen. Dismissing it sends OnShowSortList(false), and
        // picking an item sends OnChangeSort.
        SortBottomSheet(
            onDismiss = { hideOrderSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onOrderSort(onEvent, it) },
        )
    }
    // An empty message means no error; closing the dialog sends ClearError.
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { closeOrderError(onEvent) }, message = state.errorMessage)
    }
}

/** PurchaseOrderContent as compiled code recomposes it. */
@Composable
fun recomposePurchaseOrderContent(
    state: PurchaseOrderContract.State?, onEvent: ((PurchaseOrderContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = PurchaseOrderContent(state ?: PurchaseOrderContract.State()) { onEvent?.invoke(it) }

/** A purchase order: its number, customer, date and how many detail rows it has open. */
@Composable
fun PurchaseOrderItem(row: PurchaseOrderListBDRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Order", row.purchaseOrderNumber.orEmpty(), R.drawable.note),
    item2 = BaseListItemModel("Customer", row.customerName.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
    item3 = BaseListItemModel("Date", row.purchaseOrderDate.orEmpty(), R.drawable.calendar_add),
    item4 = BaseListItemModel("Rows", (row.count ?: 0).toString(), R.drawable.hashtag),
)

/** A row of the compiled list: tapping it opens the order's detail rows. */
internal class PurchaseOrderScreenRowContent(
    private val onEvent: (PurchaseOrderContract.Event) -> Unit,
) : @Composable (Int, PurchaseOrderListBDRow) -> Unit {
    // The index is ignored; a tap sends the row's own order through onOrderNav.
    @Composable
    override fun invoke(index: Int, row: PurchaseOrderListBDRow) = PurchaseOrderItem(row) { onOrderNav(onEvent, row) }

    companion object {
        /**
         * Only sends OnPurchaseClick with the whole order; the navigation itself is left to the
         * effects the screen collects.
         */
        @JvmStatic
        fun onOrderNav(onEvent: (PurchaseOrderContract.Event) -> Any?, row: PurchaseOrderListBDRow): Any? =
            onEvent(PurchaseOrderContract.Event.OnPurchaseClick(row))
    }
}

/** The compiled MyLazyColumn as the compiled list calls it, its row content a compiled lambda (a0.b_2). */
internal fun <T : Animatable> MyLazyColumnKt.MyLazyColumn_au3_HiA(
    modifier: Modifier?, list: List<T>, listItemContent: a0.b_2, header: (@Composable () -> Unit)?, state: Any?,
    onReachEnd: (() -> Unit)?, spacerSize: Float, composer: Composer, changed: Int, default: Int,
) = MyLazyColumn_au3_HiA(
    modifier, list, { index: Int, item: T -> listItemContent(index, item, composer, 0) },
    header, state, onReachEnd, spacerSize, composer, changed, default,
)

// The purchase order list's actions as compiled code calls them (PurchaseOrderScreenKt)

fun hideOrderSortList(onEvent: (PurchaseOrderContract.Event) -> Any?): Any? = onEvent(PurchaseOrderContract.Event.OnShowSortList(false))

/**
 * Sent when the error dialog closes.
 */
fun closeOrderError(onEvent: (PurchaseOrderContract.Event) -> Any?): Any? = onEvent(PurchaseOrderContract.Event.ClearError)

/**
 * Used by the top-right icon, which is shown only when nothing is loading.
 */
fun onOrderRefresh(onEvent: (PurchaseOrderContract.Event) -> Any?): Any? = onEvent(PurchaseOrderContract.Event.OnRefresh)

/**
 * Carries the SortItem the sheet hands over.
 */
fun onOrderSort(onEvent: (PurchaseOrderContract.Event) -> Any?, sort: SortItem): Any? = onEvent(PurchaseOrderContract.Event.OnChangeSort(sort))
