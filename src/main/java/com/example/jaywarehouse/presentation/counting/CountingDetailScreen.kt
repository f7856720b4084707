/*
 * Lists the detail rows of one receiving so that they can be counted. The screen gets its view
 * model from Koin with the receiving row and the cross-dock flag (through onRowClick). It sends
 * FetchData once, then collects effects to either open the count screen for a row or go back.
 * CountingDetailContent is stateless: it draws the top bar, a search field with a sort button, the
 * totals, the row list, the sort sheet and error dialogs from CountingDetailContract.State, and
 * turns every user action into an Event sent through onEvent. The remaining functions are
 * compiled-style wrappers that fill in defaults and forward.
 */
package com.example.jaywarehouse.presentation.counting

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
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingDetailViewModel
import com.example.jaywarehouse.presentation.destinations.CountingInceptionScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.Composer

/** A receiving's detail rows; a row opens its counts, and the list reloads on coming back. */
@Composable
fun CountingDetailScreen(
    navigator: DestinationsNavigator,
    receivingRow: ReceivingRow,
    isCrossDock: Boolean,
    viewModel: CountingDetailViewModel = koinViewModel { onRowClick(receivingRow, isCrossDock) },
) {
    // Keyed on Unit, this block starts once when the screen enters composition and is cancelled
    // when it leaves, so recomposition neither refetches nor starts a second collector.
    LaunchedEffect(Unit) {
        // FetchData must be sent before collect, because collect suspends for as long as the
        // screen is shown and nothing after it in this block would run.
        viewModel.onEvent(CountingDetailContract.Event.FetchData)
        // The view model's effects come from an unlimited Channel, so effects sent before
        // collection starts are buffered, and each one reaches a single collector once.
        viewModel.effect.collect {
            // The navigation passes the row's detail, receivingRow.receivingID and isCrossDock,
            // which are the three values CountingInceptionScreen hands to Koin for its own view
            // model.
            when (it) {
                is CountingDetailContract.Effect.NavToCountingInception ->
                    navigator.navigate(CountingInceptionScreenDestination(it.detail, receivingRow.receivingID, isCrossDock))
                // NavBack only pops this screen and leaves any state handling to the view model.
                CountingDetailContract.Effect.NavBack -> navigator.popBackStack()
            }
        }
    }
    // viewModel.state reads a Compose mutableState, so every setState in the view model recomposes
    // this content.
    CountingDetailContent(viewModel.state, viewModel::onEvent)
}

/** The detail view model's parameters: the receiving and whether it is a cross dock. */
fun onRowClick(receivingRow: ReceivingRow, isCrossDock: Boolean): org.koin.core.parameter.ParametersHolder =
    parametersOf(receivingRow, isCrossDock)

/** CountingDetailScreen as its compiled recompose lambda calls it. */
fun invokeCountingDetailItem(
    navigator: DestinationsNavigator, receivingRow: ReceivingRow, isCrossDock: Boolean, viewModel: CountingDetailViewModel,
    changed: Int, default: Int, composer: androidx.compose.runtime.Composer, force: Int?,
): Any = CountingDetailScreen(navigator, receivingRow, isCrossDock, viewModel)

/**
 * Every parameter has a default, so previews and the recompose wrappers can call this with an
 * empty State and a no-op handler.
 */
@Composable
fun CountingDetailContent(
    state: CountingDetailContract.State = CountingDetailContract.State(),
    onEvent: (CountingDetailContract.Event) -> Unit = {},
) {
    // remember keeps a single FocusRequester across recompositions, so SearchInput always receives
    // the same instance.
    val searchFocusRequester = remember { FocusRequester() }
    // A single column with 15.mdp of padding holds the bar, the search field, the totals and the
    // list; the sheet and dialog below are separate overlays.
    Column(Modifier.fillMaxSize().padding(15.mdp)) {
        // The title stays empty until the state holds a receivingRow with a reference number.
        TopBar(
            topBarTitle = state.receivingRow?.referenceNumber.orEmpty(),
            onBackClick = { onEvent(CountingDetailContract.Event.OnBack) },
            screenName = "Counting/Detail",
        )
        // The same 10.mdp spacer separates each block in this column.
        Spacer(Modifier.size(10.mdp))
        // Only the text of each TextFieldValue is sent as OnSearch. The spinner shows for
        // SEARCHING alone, not for LOADING or REFRESHING, and the sort button only asks the view
        // model to show the sheet.
        SearchInput(
            onValueChange = { onEvent(CountingDetailContract.Event.OnSearch(it.text)) },
            keyword = state.keyword,
            isLoading = state.loading == Loading.SEARCHING,
            onSortClicked = { onEvent(CountingDetailContract.Event.OnShowSortList(true)) },
            hideKeyboard = state.lockKeyboard,
            focusRequester = searchFocusRequester,
        )
        // This spacer separates the search field from the totals line.
        Spacer(Modifier.size(10.mdp))
        // Both totals are read from the state as they are; this screen does no arithmetic on the
        // rows.
        MyText("Total: ${state.totalQuantity.removeZeroDecimal()}  Counted: ${state.countedQuantity.removeZeroDecimal()}")
        // This spacer separates the totals line from the row list.
        Spacer(Modifier.size(10.mdp))
        // A row click sends OnDetailClick with that row, and the view model answers with the
        // NavToCountingInception effect handled above. Reaching the end of the list sends
        // OnReachEnd.
        MyLazyColumn(
            modifier = Modifier.fillMaxSize(),
            list = state.countingDetailRow,
            listItemContent = { _, row -> CountingDetailItem(row) { onEvent(CountingDetailContract.Event.OnDetailClick(row)) } },
            onReachEnd = { onEvent(CountingDetailContract.Event.OnReachEnd) },
        )
    }
    // The sheet exists only while showSortList is true. Picking a sort sends OnSortChange first,
    // and OnShowSortList(false) follows once the sheet's hide animation ends.
    if (state.showSortList) {
        // Both sortList and the ticked sort come from the state, so the sheet reflects whatever
        // the view model last stored.
        SortBottomSheet(
            onDismiss = { onEvent(CountingDetailContract.Event.OnShowSortList(false)) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(CountingDetailContract.Event.OnSortChange(it)) },
        )
    }
    // The dialog stays up for as long as errorMessage is non-empty.
    if (state.errorMessage.isNotEmpty()) {
        // Dismissing the dialog sends CloseError; the dialog goes away only when the state's
        // message becomes empty.
        ErrorDialog(onDismiss = { onEvent(CountingDetailContract.Event.CloseError) }, message = state.errorMessage)
    }
}

/** The detail list's preview as compiled code recomposes it. */
@Composable
fun CountingDetailScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = CountingDetailContent()

/** CountingDetailContent as compiled code recomposes it. */
@Composable
fun recomposeCountingDetailContent(
    state: CountingDetailContract.State?, onEvent: ((CountingDetailContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = CountingDetailContent(state ?: CountingDetailContract.State()) { onEvent?.invoke(it) }

/** CountingDetailItem (below) as compiled code recomposes it; [selected] is not used. */
@Composable
fun recomposeItem(
    row: ReceivingDetailRow, selected: Boolean, onClick: () -> Any?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = CountingDetailItem(row) { onClick() }

/** A detail row: its product, and how much of its quantity is counted. */
@Composable
fun CountingDetailItem(row: ReceivingDetailRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.box_search),
    item2 = BaseListItemModel("Product Code", row.productCode.orEmpty(), R.drawable.barcode),
    item3 = BaseListItemModel("Barcode", row.barcode.orEmpty(), R.drawable.barcode),
    item4 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.box_search),
    item5 = BaseListItemModel("Counted", row.countQuantity.removeZeroDecimal(), R.drawable.box_search),
)
