/*
 * Lists the receipts ready for putaway and is shared by the plain and the manual putaway flows.
 * PutawayScreen gets its view model from Koin, asks it to reload, then collects its effects.
 * isManual sets both the title and where a tapped receipt leads: to the manual-putaway row list,
 * or to the putaway detail screen. PutawayContent draws only the State it is given and sends each
 * gesture as a PutawayContract.Event through the action objects.
 */
@file:JvmName("PutawayScreenComposable")

package com.example.jaywarehouse.presentation.manual_putaway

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
import com.example.jaywarehouse.presentation.destinations.ManualPutawayScreenDestination
import com.example.jaywarehouse.presentation.destinations.PutawayDetailScreenDestination
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract
import com.example.jaywarehouse.presentation.manual_putaway.viewmodels.PutawayViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.Composer

/**
 * The receipts ready to put away. Putaway ([isManual] false) opens a receipt's rows to put away; Manual Putaway
 * ([isManual] true) opens them to put away by hand.
 */
@Composable
fun PutawayScreen(
    navigator: DestinationsNavigator,
    isManual: Boolean = false,
    viewModel: PutawayViewModel = koinViewModel(),
) {
    // Keyed on Unit, the block runs once while the screen stays in composition, so recomposition
    // does not reload or collect again.
    LaunchedEffect(Unit) {
        // The reload is sent before collecting, because collect suspends for the rest of the
        // effect's life.
        viewModel.onEvent(PutawayContract.Event.ReloadScreen)
        // Each effect is handled once, as it arrives.
        viewModel.effect.collect {
            // Both destinations take the same receipt row. Only isManual picks between them, for
            // example true opens ManualPutawayScreen for that receipt.
            when (it) {
                is PutawayContract.Effect.NavToPutawayDetail -> navigator.navigate(
                    if (isManual) ManualPutawayScreenDestination.invoke(it.readyToPutRow) else PutawayDetailScreenDestination(it.readyToPutRow)
                )
                // NavBack pops this screen from the back stack.
                PutawayContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    // The title follows the same isManual flag as the navigation, so the two always agree.
    PutawayContent(viewModel.state, viewModel::onEvent, if (isManual) "Manual Putaway" else "Putaway")
}

/**
 * Its defaults (an empty State, an event handler that drops everything and the title "Putaway")
 * let it be drawn with no view model, as the preview does.
 */
@Composable
fun PutawayContent(
    state: PutawayContract.State = PutawayContract.State(),
    onEvent: (PutawayContract.Event) -> Unit = { PutawayScreenKt.ignoreEvent(it) },
    title: String = "Putaway",
) {
    // remember keeps one FocusRequester across recompositions for the search field.
    val focusRequester = remember { FocusRequester() }
    // Every child is laid out inside a 15.mdp padding.
    Column(Modifier.fillMaxSize().padding(15.mdp)) {
        // The title comes from the caller rather than from State. The refresh action is visible
        // only while loading is NONE.
        TopBar(
            topBarTitle = title,
            onBackClick = { PutawayListActions.navigateBack(onEvent) },
            actionIcon = R.drawable.refresh,
            isSubmitVisible = state.loading == Loading.NONE,
            onActionClick = { PutawayScreenKt.refresh(onEvent) },
        )
        // Gap between the top bar and the search field.
        Spacer(Modifier.size(10.mdp))
        // Each edit sends OnSearch with the plain text. The spinner shows only while loading is
        // SEARCHING.
        SearchInput(
            onValueChange = { PutawayListActions.search(onEvent, it) },
            keyword = state.keyword,
            isLoading = state.loading == Loading.SEARCHING,
            onSortClicked = { PutawayListActions.showSortList(onEvent) },
            hideKeyboard = state.lockKeyboard,
            focusRequester = focusRequester,
        )
        // Gap between the search field and the list.
        Spacer(Modifier.size(15.mdp))
        // The receipts come from state.puts. A tapped receipt goes back as OnNavToPutawayDetail.
        // Reaching the end sends OnReachedEnd, and the view model decides whether to load more.
        MyLazyColumn(
            modifier = Modifier.fillMaxSize(),
            list = state.puts,
            listItemContent = { _, row ->
                PutawayItem(row) { PutawayRowActions.openDetail(onEvent, row) }
            },
            onReachEnd = { PutawayListActions.reachedEnd(onEvent) },
        )
    }
    // The sheet exists only while showSortList is true.
    if (state.showSortList) {
        // The selected entry is state.sort. Dismissing sends OnShowSortList(false), and picking
        // sends OnChangeSort.
        SortBottomSheet(
            onDismiss = { PutawayScreenKt.hideSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { PutawayScreenKt.sendSortEvent(onEvent, it) },
        )
    }
    // The dialog shows while error is not empty.
    if (state.error.isNotEmpty()) {
        // Dismissing the dialog sends ClearError.
        ErrorDialog(onDismiss = { PutawayScreenKt.closeError(onEvent) }, message = state.error)
    }
}

/** The receipts' composables as compiled code recomposes them. */
object PutawayScreenKt {
    /** The receipts' preview. */
    @JvmStatic
    @Composable
    fun PutawayScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = PutawayContent()

    /** PutawayScreen; a null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun recomposePutawayScreen(navigator: DestinationsNavigator, viewModel: PutawayViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
        if (viewModel == null) PutawayScreen(navigator) else PutawayScreen(navigator, viewModel = viewModel)

    /**
     * A null state draws the default State, and a null onEvent drops every event because the safe
     * call skips invoke. The title keeps its default.
     */
    @JvmStatic
    @Composable
    fun recomposePutawayContent(
        state: PutawayContract.State?, onEvent: ((PutawayContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = PutawayContent(state ?: PutawayContract.State(), onEvent = { onEvent?.invoke(it) })

    /**
     * Passes all three arguments unchanged to toggleContent in the checking package and returns
     * its result.
     */
    @JvmStatic
    fun toggleContent(enabled: Boolean, action: () -> Any?, contentSlot: androidx.compose.runtime.MutableState<Boolean>): Any? =
        com.example.jaywarehouse.presentation.checking.toggleContent(enabled, action, contentSlot)

    /**
     * The default onEvent of PutawayContent: any event is dropped.
     */
    @JvmStatic
    fun ignoreEvent(event: PutawayContract.Event): Any? = Unit

    /**
     * The sort sheet's dismiss: asks the view model to hide it.
     */
    @JvmStatic
    fun hideSortList(onEvent: (PutawayContract.Event) -> Any?): Any? = onEvent(PutawayContract.Event.OnShowSortList(false))

    /**
     * Closing the error dialog.
     */
    @JvmStatic
    fun closeError(onEvent: (PutawayContract.Event) -> Any?): Any? = onEvent(PutawayContract.Event.ClearError)

    /** The list loads again from its first page. */
    @JvmStatic
    fun refresh(onEvent: (PutawayContract.Event) -> Any?): Any? = onEvent(PutawayContract.Event.OnRefresh)

    /**
     * A sort picked in the sheet goes to the view model unchanged.
     */
    @JvmStatic
    fun sendSortEvent(onEvent: (PutawayContract.Event) -> Any?, sort: SortItem): Any? =
        onEvent(PutawayContract.Event.OnChangeSort(sort))
}

/** A receipt: its reference, supplier and date, and how much of it is left to put away. */
@Composable
fun PutawayItem(row: PutawayListGroupedRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Reference Number", row.referenceNumber.orEmpty(), R.drawable.barcode),
    item2 = BaseListItemModel("Supplier", row.supplierName.orEmpty(), R.drawable.box_search),
    item3 = BaseListItemModel("Date", row.receiptDate.orEmpty(), R.drawable.box_search),
    item4 = BaseListItemModel("To Put Away", row.quantity.removeZeroDecimal(), R.drawable.location),
)

/** The list's own actions: back, search, sort and the end of the list. */
internal object PutawayListActions {
    // The top bar's back button; the view model answers with a NavBack effect.
    @JvmStatic
    fun navigateBack(onEvent: (PutawayContract.Event) -> Any?): Any? = onEvent(PutawayContract.Event.OnBackPressed)

    // Only the text of the TextFieldValue is sent; the selection and composition are dropped.
    @JvmStatic
    fun search(onEvent: (PutawayContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(PutawayContract.Event.OnSearch(value.text))

    // The search field's sort button opens the sheet.
    @JvmStatic
    fun showSortList(onEvent: (PutawayContract.Event) -> Any?): Any? = onEvent(PutawayContract.Event.OnShowSortList(true))

    // Sent each time the list reports its end.
    @JvmStatic
    fun reachedEnd(onEvent: (PutawayContract.Event) -> Any?): Any? = onEvent(PutawayContract.Event.OnReachedEnd)
}

/** A receipt's tap: its rows open. */
internal object PutawayRowActions {
    /**
     * Sends the whole receipt row, which the NavToPutawayDetail effect carries back to
     * PutawayScreen for navigation.
     */
    @JvmStatic
    fun openDetail(onEvent: (PutawayContract.Event) -> Any?, row: PutawayListGroupedRow): Any? =
        onEvent(PutawayContract.Event.OnNavToPutawayDetail(row))
}
