/*
 * Draws the list of customer groups waiting to be checked and turns each user action into a
 * CheckingContract event for the view model. CheckingScreen sends ReloadScreen once when it enters
 * composition, then collects the view model's effects and turns them into navigation.
 * CheckingContent draws only from the state it is given and reports everything through onEvent.
 * The small top-level functions and the two objects each wrap one action in its event. The
 * overloads taking changed, composer and flags ignore those arguments and call the real
 * composables, turning a null state or view model into the default.
 */
package com.example.jaywarehouse.presentation.checking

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract
import com.example.jaywarehouse.presentation.checking.viewModels.CheckingViewModel
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.RefreshIcon
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.destinations.CheckingDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.Composer

/** The rows waiting to be checked, grouped by customer; a group opens its rows. */
@Composable
fun CheckingScreen(navigator: DestinationsNavigator, viewModel: CheckingViewModel = koinViewModel()) {
    // LaunchedEffect(Unit) runs this block once for each time the screen enters composition, and
    // cancels it when the screen leaves. collect suspends until the effect stream ends, so the
    // reload has to be sent before it or it would wait.
    LaunchedEffect(Unit) {
        viewModel.onEvent(CheckingContract.Event.ReloadScreen)
        // Navigation comes in as effects rather than state, so each emission navigates exactly
        // once and is not repeated on recomposition.
        viewModel.effect.collect {
            when (it) {
                is CheckingContract.Effect.NavToCheckingDetail -> navigator.navigate(CheckingDetailScreenDestination(it.item))
                CheckingContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    // The state is read again on each recomposition, so every state change the view model
    // publishes redraws the content.
    CheckingContent(viewModel.state, viewModel::onEvent)
}

/** The checking list's preview as compiled code recomposes it. */
@Composable
fun CheckingScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = CheckingContent()

/** CheckingScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun recomposeCheckingScreen(navigator: DestinationsNavigator, viewModel: CheckingViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    if (viewModel == null) CheckingScreen(navigator) else CheckingScreen(navigator, viewModel)

/**
 * The defaults let it draw with no view model: it shows an empty State, and ignoreEvent drops
 * every event.
 */
@Composable
fun CheckingContent(state: CheckingContract.State = CheckingContract.State(), onEvent: (CheckingContract.Event) -> Unit = { ignoreEvent(it) }) {
    // remember keeps one FocusRequester across recompositions, so the search field keeps the same
    // focus handle.
    val searchFocusRequester = remember { FocusRequester() }
    Column(Modifier.fillMaxSize().padding(15.mdp)) {
        // isSubmitVisible is false only while loading is REFRESHING. Back sends OnBackPressed and
        // the action icon sends OnRefresh.
        TopBar(
            topBarTitle = stringResource(R.string.checking),
            onBackClick = { CheckingScreenListActions.onBackClick(onEvent) },
            actionIcon = R.drawable.refresh,
            isSubmitVisible = state.loading != Loading.REFRESHING,
            onActionClick = { CheckingScreenListActions.onRefresh(onEvent) },
        )
        // Only a refresh shows this indicator; a search shows its progress inside the search field
        // instead.
        RefreshIcon(isRefreshing = state.loading == Loading.REFRESHING)
        Spacer(Modifier.size(10.mdp))
        // The keyword comes back from state, so the field shows what the view model holds. Each
        // edit sends only its text, and the sort icon opens the sort sheet.
        SearchInput(
            onValueChange = { CheckingScreenListActions.onFieldChange(onEvent, it) },
            keyword = state.keyword,
            isLoading = state.loading == Loading.SEARCHING,
            onSortClicked = { CheckingScreenListActions.onSortClick(onEvent) },
            hideKeyboard = state.keyboardLocked,
            focusRequester = searchFocusRequester,
        )
        Spacer(Modifier.size(15.mdp))
        // Tapping a group sends OnNavToCheckingDetail with that row, and reaching the end of the
        // list sends OnReachedEnd.
        MyLazyColumn(
            modifier = Modifier.fillMaxSize(),
            list = state.checkingList,
            listItemContent = { _, row -> CheckingItem(row) { CheckingScreenRowClick.onItemClick(onEvent, row) } },
            onReachEnd = { onEvent(CheckingContract.Event.OnReachedEnd) },
        )
    }
    // The sheet stays while showSortList is true. Dismissing sends OnShowSortList(false), and a
    // choice sends OnChangeSort.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onCancel(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onSortSelect(onEvent, it) },
        )
    }
    // The dialog shows while errorMessage is not empty. Dismissing only sends ClearError, and the
    // dialog goes away once the state's message is empty again.
    if (state.errorMessage.isNotEmpty()) ErrorDialog(onDismiss = { onDismiss(onEvent) }, message = state.errorMessage)
}

/** CheckingContent as compiled code recomposes it. */
@Composable
fun recomposeCheckingContent(
    state: CheckingContract.State?, onEvent: ((CheckingContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = CheckingContent(state ?: CheckingContract.State()) { onEvent?.invoke(it) }

/** A customer's group: its name and code, how many rows wait, and how much in all. */
@Composable
fun CheckingItem(row: CheckingListGroupedRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Customer", row.customerName.orEmpty(), R.drawable.box_search),
    item2 = BaseListItemModel("Code", row.customerCode.orEmpty(), R.drawable.barcode),
    item3 = BaseListItemModel("Rows", row.count.toString(), R.drawable.box_search),
    item4 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.box_search),
)

/** CheckingItem as compiled code recomposes it; [selected] is not used. */
@Composable
fun recomposeItem(
    row: CheckingListGroupedRow, selected: Boolean, onClick: () -> Any?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = CheckingItem(row) { onClick() }

/** A list row tapped: with [enabled] its detail shows or hides, else [action] runs. */
fun toggleContent(enabled: Boolean, action: () -> Any?, contentSlot: androidx.compose.runtime.MutableState<Boolean>): Any? {
    // When disabled, the tap runs action and returns its result; when enabled, it only flips
    // contentSlot and returns Unit.
    if (!enabled) return action()
    contentSlot.value = !contentSlot.value
    return Unit
}

/**
 * The default onEvent of CheckingContent: every event is dropped, and Unit is returned.
 */
fun ignoreEvent(event: CheckingContract.Event): Any = Unit

/** The error dialog dismissed. */
fun onDismiss(onEvent: (CheckingContract.Event) -> Any?): Any? = onEvent(CheckingContract.Event.ClearError)

/** The sort sheet closed without a choice. */
fun onCancel(onEvent: (CheckingContract.Event) -> Any?): Any? = onEvent(CheckingContract.Event.OnShowSortList(false))

/**
 * The chosen sort item is passed on unchanged inside OnChangeSort.
 */
fun onSortSelect(onEvent: (CheckingContract.Event) -> Any?, sort: SortItem): Any? = onEvent(CheckingContract.Event.OnChangeSort(sort))

/** The list's own actions: back, refresh, sort and search. */
internal object CheckingScreenListActions {
    @JvmStatic
    fun onBackClick(onEvent: (CheckingContract.Event) -> Any?): Any? = onEvent(CheckingContract.Event.OnBackPressed)

    @JvmStatic
    fun onRefresh(onEvent: (CheckingContract.Event) -> Any?): Any? = onEvent(CheckingContract.Event.OnRefresh)

    @JvmStatic
    fun onSortClick(onEvent: (CheckingContract.Event) -> Any?): Any? = onEvent(CheckingContract.Event.OnShowSortList(true))

    // Only the typed text is forwarded; the selection and composition of the TextFieldValue are
    // dropped.
    @JvmStatic
    fun onFieldChange(onEvent: (CheckingContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(CheckingContract.Event.OnSearch(value.text))
}

/**
 * A tapped row sends the whole grouped row, and that row ends up as the detail destination's
 * argument.
 */
internal object CheckingScreenRowClick {
    @JvmStatic
    fun onItemClick(onEvent: (CheckingContract.Event) -> Any?, row: CheckingListGroupedRow): Any? =
        onEvent(CheckingContract.Event.OnNavToCheckingDetail(row))
}
