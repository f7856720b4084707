/*
 * Shows one purchase order's detail rows and turns the user's taps, typing and dismissals into
 * PurchaseOrderDetailContract events for the view model, which gets the order through Koin
 * parameters. The screen sends ReloadScreen, then listens for effects that either go back or open
 * a row's picking rows. The content only reads the state and forwards events through small action
 * functions, so it can be drawn with a default state and a handler that ignores every event. The
 * sort sheet and error dialog sit outside the column and appear only while their state fields ask
 * for them.
 */
package com.example.jaywarehouse.presentation.picking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.destinations.PickingListBDScreenDestination
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract
import com.example.jaywarehouse.presentation.picking.viewModels.PurchaseOrderDetailViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.Composer

/**
 * A purchase order's open detail rows; a row opens its picking rows (with the order, which the state holds), and
 * the list reloads on coming back; when none is left (outside a search) it goes back to the orders.
 */
@Composable
fun PurchaseOrderDetailScreen(
    navigator: DestinationsNavigator,
    purchase: PurchaseOrderListBDRow,
    viewModel: PurchaseOrderDetailViewModel = koinViewModel { onOrderDetailRow(purchase) },
) {
    // Keyed on Unit, so this runs once each time the screen enters composition, which is why the
    // list reloads on coming back from a row.
    LaunchedEffect(Unit) {
        // ReloadScreen is sent before collecting starts because collect suspends for as long as
        // the effect runs, so nothing placed after it would run.
        viewModel.onEvent(PurchaseOrderDetailContract.Event.ReloadScreen)
        viewModel.effect.collect {
            // NavToShippingOrderDetail passes the order as the view model's state holds it, or the
            // order this screen was opened with while purchaseRow is still null, together with the
            // tapped detail row carried by the effect.
            when (it) {
                // NavBack pops this screen through the navigator and does nothing else.
                PurchaseOrderDetailContract.Effect.NavBack -> navigator.navigateUp()
                is PurchaseOrderDetailContract.Effect.NavToShippingOrderDetail ->
                    navigator.navigate(PickingListBDScreenDestination(viewModel.state.purchaseRow ?: purchase, it.purchase))
            }
        }
    }
    // Every action drawn below ends up in the view model's onEvent.
    PurchaseOrderDetailContent(viewModel.state, viewModel::onEvent)
}

/** PurchaseOrderDetailScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun recomposePurchaseOrderDetailScreen(
    navigator: DestinationsNavigator, purchase: PurchaseOrderListBDRow, viewModel: PurchaseOrderDetailViewModel?,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = if (viewModel == null) PurchaseOrderDetailScreen(navigator, purchase) else PurchaseOrderDetailScreen(navigator, purchase, viewModel)

/**
 * Stateless: everything shown comes from state and every action leaves as an event through
 * onEvent, so a preview can draw it with the defaults, whose handler drops each event.
 */
@Composable
fun PurchaseOrderDetailContent(
    state: PurchaseOrderDetailContract.State = PurchaseOrderDetailContract.State(),
    onEvent: (PurchaseOrderDetailContract.Event) -> Unit = { onOrderDetailEvent(it) },
) {
    // Remembered so the search field keeps the same focus requester across recompositions.
    val searchFocusRequester = remember { FocusRequester() }
    // The column fills the screen inside a 15.mdp margin; the sort sheet and error dialog come
    // after it and so are outside that padding.
    Column(Modifier.fillMaxSize().padding(15.mdp)) {
        // The title joins the order number and customer name with " - " and skips whichever is
        // null: "1001" and "C1" give "1001 - C1", "1001" alone gives "1001", and no row gives an
        // empty title. The refresh action shows only while nothing is loading.
        TopBar(
            topBarTitle = "Purchase Order",
            onBackClick = { PurchaseOrderDetailScreenContentActions.onOrderDetailBack(onEvent) },
            actionIcon = R.drawable.refresh,
            isSubmitVisible = state.loadingState == Loading.NONE,
            onActionClick = { PurchaseOrderDetailScreenContentActions.onOrderDetailRefresh(onEvent) },
            screenName = listOfNotNull(state.purchaseRow?.purchaseOrderNumber, state.purchaseRow?.customerName).joinToString(" - "),
        )
        // Gaps of 10.mdp and 15.mdp separate the bar, the search field and the list.
        Spacer(Modifier.size(10.mdp))
        // Each change sends only the field's text as OnSearch, so the cursor and selection are
        // dropped. The spinner shows only for Loading.SEARCHING and not for other loading states.
        SearchInput(
            onValueChange = { PurchaseOrderDetailScreenContentActions.onSearchOrder(onEvent, it) },
            keyword = state.keyword,
            isLoading = state.loadingState == Loading.SEARCHING,
            onSortClicked = { PurchaseOrderDetailScreenContentActions.showSortList(onEvent) },
            hideKeyboard = state.lockKeyboard,
            focusRequester = searchFocusRequester,
        )
        Spacer(Modifier.size(15.mdp))
        // Rows come straight from purchaseOrderDetailList, and the index the list passes is
        // ignored. Tapping a row sends OnPurchaseDetailClick with that row, and reaching the end
        // sends OnReachedEnd, which leaves what to load next to the view model.
        MyLazyColumn(
            modifier = Modifier.fillMaxSize(),
            list = state.purchaseOrderDetailList,
            listItemContent = { _, row ->
                PurchaseOrderDetailItem(row) { PurchaseOrderDetailScreenRowActions.onOrderDetailNav(onEvent, row) }
            },
            onReachEnd = { onEvent(PurchaseOrderDetailContract.Event.OnReachedEnd) },
        )
    }
    // The sheet marks state.sort as chosen. Dismissing it sends OnShowSortList(false), and picking
    // an item sends OnChangeSort with that item.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { hideOrderDetailSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onOrderDetailSort(onEvent, it) },
        )
    }
    // An empty message means there is no error, so the dialog stays up for as long as the view
    // model keeps the message non-empty. Closing it sends ClearError.
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { closeOrderDetailError(onEvent) }, message = state.errorMessage)
    }
}

/** PurchaseOrderDetailContent as compiled code recomposes it. */
@Composable
fun recomposePurchaseOrderDetailContent(
    state: PurchaseOrderDetailContract.State?, onEvent: ((PurchaseOrderDetailContract.Event) -> Any?)?,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = PurchaseOrderDetailContent(state ?: PurchaseOrderDetailContract.State()) { onEvent?.invoke(it) }

/** A detail row of the order: its product, the quantity ordered and how much of it is picked. */
@Composable
fun PurchaseOrderDetailItem(row: PurchaseOrderDetailListBDRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
    item2 = BaseListItemModel("Product Code", row.productCode.orEmpty(), R.drawable.note),
    item3 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.vuesax_linear_box),
    item4 = BaseListItemModel("Picked", row.pickedQuantity.removeZeroDecimal(), R.drawable.hashtag),
)

/** The detail list's own actions, as the area's Java lambda classes call them. */
internal object PurchaseOrderDetailScreenContentActions {
    // Back goes to the view model as OnBackPressed instead of calling the navigator; the screen
    // moves only when a NavBack effect comes back.
    @JvmStatic
    fun onOrderDetailBack(onEvent: (PurchaseOrderDetailContract.Event) -> Any?): Any? =
        onEvent(PurchaseOrderDetailContract.Event.OnBackPressed)

    // The top-level onOrderDetailRefresh delegates here, so both paths send the same OnRefresh.
    @JvmStatic
    fun onOrderDetailRefresh(onEvent: (PurchaseOrderDetailContract.Event) -> Any?): Any? =
        onEvent(PurchaseOrderDetailContract.Event.OnRefresh)

    // An emptied field still sends OnSearch, with an empty string.
    @JvmStatic
    fun onSearchOrder(onEvent: (PurchaseOrderDetailContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(PurchaseOrderDetailContract.Event.OnSearch(value.text))

    // Opens the sort sheet; hideOrderDetailSortList closes it by sending the same event with
    // false.
    @JvmStatic
    fun showSortList(onEvent: (PurchaseOrderDetailContract.Event) -> Any?): Any? =
        onEvent(PurchaseOrderDetailContract.Event.OnShowSortList(true))
}

/** A detail row of the list: tapping it opens its picking rows. */
internal object PurchaseOrderDetailScreenRowActions {
    /**
     * The whole tapped row travels in the event, not an index into the list.
     */
    @JvmStatic
    fun onOrderDetailNav(onEvent: (PurchaseOrderDetailContract.Event) -> Any?, row: PurchaseOrderDetailListBDRow): Any? =
        onEvent(PurchaseOrderDetailContract.Event.OnPurchaseDetailClick(row))
}

// The purchase order's detail list's actions as compiled code calls them (PurchaseOrderDetailScreenKt)

/** The view model's parameters: the purchase order whose detail rows these are. */
fun onOrderDetailRow(purchase: PurchaseOrderListBDRow): ParametersHolder = parametersOf(purchase)

/** The content's default event handler: a preview's events go nowhere. */
fun onOrderDetailEvent(event: PurchaseOrderDetailContract.Event): Any? = Unit

/**
 * Counterpart of showSortList; sent when the sheet is dismissed without a choice.
 */
fun hideOrderDetailSortList(onEvent: (PurchaseOrderDetailContract.Event) -> Any?): Any? =
    onEvent(PurchaseOrderDetailContract.Event.OnShowSortList(false))

/**
 * Sent when the error dialog closes.
 */
fun closeOrderDetailError(onEvent: (PurchaseOrderDetailContract.Event) -> Any?): Any? = onEvent(PurchaseOrderDetailContract.Event.ClearError)

/** The refresh: the top bar's action. */
fun onOrderDetailRefresh(onEvent: (PurchaseOrderDetailContract.Event) -> Any?): Any? =
    PurchaseOrderDetailScreenContentActions.onOrderDetailRefresh(onEvent)

/**
 * Carries the chosen SortItem as the sheet hands it over.
 */
fun onOrderDetailSort(onEvent: (PurchaseOrderDetailContract.Event) -> Any?, sort: SortItem): Any? =
    onEvent(PurchaseOrderDetailContract.Event.OnChangeSort(sort))
