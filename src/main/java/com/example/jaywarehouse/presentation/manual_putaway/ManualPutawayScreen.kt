/*
 * Lists one receipt's rows for manual putaway and turns every tap into an event for the view
 * model. ManualPutawayScreen gets its view model from Koin with the receipt as its parameter and
 * asks it to fetch. It then collects the view model's one-shot effects to open a row's putaways or
 * go back. ManualPutawayContent draws only the State it is given and passes each gesture to
 * onEvent through the small action objects, so its only state of its own is a focus requester. The
 * sort sheet and the error dialog appear from State flags alone, and closing either one is again
 * an event.
 */
@file:JvmName("ManualPutawayScreenComposable")

package com.example.jaywarehouse.presentation.manual_putaway

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.destinations.ManualPutawayDetailScreenDestination
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract
import com.example.jaywarehouse.presentation.manual_putaway.viewmodels.ManualPutawayViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** One receipt's rows to put away by hand; a row opens its putaways. */
@Composable
fun ManualPutawayScreen(
    navigator: DestinationsNavigator,
    putaway: PutawayListGroupedRow,
    viewModel: ManualPutawayViewModel = koinViewModel { ManualPutawayScreenKt.viewModelParameters(putaway) },
) {
    // Keyed on Unit, the block runs once while the screen stays in composition, so recomposition
    // repeats neither the fetch nor the effect collection.
    LaunchedEffect(Unit) {
        // The fetch is sent before collecting starts, because collect below suspends for as long
        // as the effect lives and nothing after it would run.
        viewModel.onEvent(ManualPutawayContract.Event.FetchData)
        // Each effect is consumed once, so a navigation is not replayed when the screen
        // recomposes.
        viewModel.effect.collect {
            when (it) {
                is ManualPutawayContract.Effect.NavToPutawayDetail -> navigator.navigate(ManualPutawayDetailScreenDestination.invoke(it.putaway))
                // NavBack pops this screen from the back stack.
                ManualPutawayContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    // The content gets only the current state and the event sink, never the view model itself.
    ManualPutawayContent(viewModel.state, viewModel::onEvent)
}

/**
 * With its defaults (an empty State and an event handler that drops everything), it can be drawn
 * with no view model, as the preview in ManualPutawayScreenKt does.
 */
@Composable
fun ManualPutawayContent(
    state: ManualPutawayContract.State = ManualPutawayContract.State(),
    onEvent: (ManualPutawayContract.Event) -> Unit = { ManualPutawayScreenKt.ignoreEvent(it) },
) {
    // remember keeps one FocusRequester across recompositions, so the search field keeps the same
    // focus target.
    val focusRequester = remember { FocusRequester() }
    // Every child is laid out inside a 15.mdp padding.
    Column(Modifier.fillMaxSize().padding(15.mdp)) {
        // The title is the receipt's reference number, or empty while state.putaway is null. The
        // refresh action is visible only while loading is NONE.
        TopBar(
            topBarTitle = state.putaway?.referenceNumber.orEmpty(),
            onBackClick = { ManualPutawayListActions.navigateBack(onEvent) },
            actionIcon = R.drawable.refresh,
            isSubmitVisible = state.loading == Loading.NONE,
            onActionClick = { ManualPutawayScreenKt.refresh(onEvent) },
            screenName = "Manual Putaway",
        )
        // Gap between the top bar and the search field.
        Spacer(Modifier.size(10.mdp))
        // Each edit sends OnSearch with the plain text only. The field's spinner shows only for
        // SEARCHING, not for other kinds of loading.
        SearchInput(
            onValueChange = { ManualPutawayListActions.search(onEvent, it) },
            keyword = state.keyword,
            isLoading = state.loading == Loading.SEARCHING,
            onSortClicked = { ManualPutawayListActions.showSortList(onEvent) },
            hideKeyboard = state.lockKeyboard,
            focusRequester = focusRequester,
        )
        // Gap between the search field and the list.
        Spacer(Modifier.size(15.mdp))
        // The rows come from state.putaways. A tapped row goes back as OnPutawayClick. Reaching
        // the end only sends OnReachEnd, and the view model decides whether more pages exist.
        MyLazyColumn(
            modifier = Modifier.fillMaxSize(),
            list = state.putaways,
            listItemContent = { _, row ->
                ManualPutawayItem(row) { ManualPutawayRowActions.openDetail(onEvent, row) }
            },
            onReachEnd = { ManualPutawayListActions.reachedEnd(onEvent) },
        )
    }
    // The sheet exists only while showSortList is true. Dismissing it sends OnShowSortList(false),
    // and picking a sort sends OnSortChange.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { ManualPutawayScreenKt.hideSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.selectedSort,
            onSelectSort = { ManualPutawayScreenKt.sendSortEvent(onEvent, it) },
        )
    }
    // The dialog shows while errorMsg is not empty. Dismissing it sends OnCloseError.
    if (state.errorMsg.isNotEmpty()) {
        // The message shown is errorMsg exactly as the state holds it.
        ErrorDialog(onDismiss = { ManualPutawayScreenKt.closeError(onEvent) }, message = state.errorMsg)
    }
}

/** A row to put away: its product, and how much of it there is and is put away. */
@Composable
fun ManualPutawayItem(row: ManualPutawayRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.box_search),
    item2 = BaseListItemModel("Code", row.productCode.orEmpty(), R.drawable.barcode),
    item3 = BaseListItemModel("Barcode", row.barcode.orEmpty(), R.drawable.barcode),
    item4 = BaseListItemModel(if (row.isWeight == true) "Weight" else "Quantity", row.quantity.removeZeroDecimal(), R.drawable.box_search),
    item5 = BaseListItemModel("Put Away", row.putQuantity.removeZeroDecimal(), R.drawable.location),
)

/** One receipt's rows' composables as compiled code recomposes them. */
object ManualPutawayScreenKt {
    /** The rows' preview. */
    @JvmStatic
    @Composable
    fun ManualPutawayScreen(changed: Int, composer: Composer, flags: Int): Any = ManualPutawayContent()

    /** ManualPutawayScreen; a null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun recomposeManualPutawayScreen(
        navigator: DestinationsNavigator, putaway: PutawayListGroupedRow, viewModel: ManualPutawayViewModel?,
        changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = if (viewModel == null) ManualPutawayScreen(navigator, putaway) else ManualPutawayScreen(navigator, putaway, viewModel)

    // A null state draws the default State, and a null onEvent drops every event because the safe
    // call skips invoke.
    @JvmStatic
    @Composable
    fun recomposeManualPutawayContent(
        state: ManualPutawayContract.State?, onEvent: ((ManualPutawayContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = ManualPutawayContent(state ?: ManualPutawayContract.State()) { onEvent?.invoke(it) }

    /** ManualPutawayItem; [selected] is not used. */
    @JvmStatic
    @Composable
    fun recomposeItem(
        row: ManualPutawayRow, selected: Boolean, onClick: () -> Any?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = ManualPutawayItem(row) { onClick() }

    // Passes all three arguments unchanged to toggleContent in the checking package and returns
    // its result.
    @JvmStatic
    fun toggleContent(enabled: Boolean, action: () -> Any?, contentSlot: androidx.compose.runtime.MutableState<Boolean>): Any? =
        com.example.jaywarehouse.presentation.checking.toggleContent(enabled, action, contentSlot)

    // Wraps the receipt as Koin parameters, which the default viewModel argument of
    // ManualPutawayScreen hands to the view model's definition.
    @JvmStatic
    fun viewModelParameters(putaway: PutawayListGroupedRow) = parametersOf(putaway)

    // The default onEvent of ManualPutawayContent: any event is dropped.
    @JvmStatic
    fun ignoreEvent(event: ManualPutawayContract.Event): Any? = Unit

    // The sort sheet's dismiss: asks the view model to hide it.
    @JvmStatic
    fun hideSortList(onEvent: (ManualPutawayContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayContract.Event.OnShowSortList(false))

    // Closing the error dialog.
    @JvmStatic
    fun closeError(onEvent: (ManualPutawayContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayContract.Event.OnCloseError)

    /** The list loads again from its first page. */
    @JvmStatic
    fun refresh(onEvent: (ManualPutawayContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayContract.Event.OnReloadScreen)

    // A sort picked in the sheet goes to the view model unchanged.
    @JvmStatic
    fun sendSortEvent(onEvent: (ManualPutawayContract.Event) -> Any?, sort: SortItem): Any? =
        onEvent(ManualPutawayContract.Event.OnSortChange(sort))
}

/** ManualPutawayItem as compiled callers call it; [showDetail] is not used. */
@Composable
fun ManualPutawayItem(row: ManualPutawayRow, showDetail: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, default: Int) =
    ManualPutawayItem(row) { onClick() }

/** The list's own actions: back, search, sort and the end of the list. */
internal object ManualPutawayListActions {
    /**
     * The top bar's back button; the view model answers with a NavBack effect.
     */
    @JvmStatic
    fun navigateBack(onEvent: (ManualPutawayContract.Event) -> Any?): Any? = onEvent(ManualPutawayContract.Event.OnNavBack)

    /**
     * Only the text of the TextFieldValue is sent; the selection and composition are dropped.
     */
    @JvmStatic
    fun search(onEvent: (ManualPutawayContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(ManualPutawayContract.Event.OnSearch(value.text))

    /**
     * The search field's sort button opens the sheet.
     */
    @JvmStatic
    fun showSortList(onEvent: (ManualPutawayContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayContract.Event.OnShowSortList(true))

    /**
     * Sent each time the list reports its end.
     */
    @JvmStatic
    fun reachedEnd(onEvent: (ManualPutawayContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayContract.Event.OnReachEnd)
}

/** A row's tap: its putaways open. */
internal object ManualPutawayRowActions {
    /**
     * Sends the whole tapped row, which the NavToPutawayDetail effect later carries to the next
     * screen.
     */
    @JvmStatic
    fun openDetail(onEvent: (ManualPutawayContract.Event) -> Any?, row: ManualPutawayRow): Any? =
        onEvent(ManualPutawayContract.Event.OnPutawayClick(row))
}
