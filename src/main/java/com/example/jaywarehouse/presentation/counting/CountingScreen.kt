/*
 * Shows the receivings waiting to be counted and connects them to CountingViewModel, which Koin
 * builds with the cross-dock flag. When the screen enters composition it asks for the first data,
 * then collects the view model's one-off effects and passes each to CountingEffectCollector with
 * the navigator and the same flag. CountingContent draws only from the state it is given: the
 * list, the sort sheet while showSortList is true, and an error dialog while errorMessage is
 * non-empty. Each action goes back as a CountingContract event. CountingScreenKt holds the card
 * for one ReceivingRow and static entry points that forward to these composables.
 */
@file:JvmName("CountingScreenComposable")

package com.example.jaywarehouse.presentation.counting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The receivings waiting to be counted: Receiving opens it with [isCrossDock] false, Cross Dock with true. */
@Composable
fun CountingScreen(
    navigator: DestinationsNavigator,
    isCrossDock: Boolean = false,
    viewModel: CountingViewModel = koinViewModel { parametersOf(isCrossDock) },
) {
    // Keyed on Unit, so the fetch and the collection start once per entry into composition, not on
    // each recomposition. collect suspends for as long as the effect lives, so FetchData has to be
    // sent before it.
    LaunchedEffect(Unit) {
        viewModel.onEvent(CountingContract.Event.FetchData)
        viewModel.effect.collect(CountingEffectCollector(navigator, isCrossDock))
    }
    CountingContent(viewModel.state, viewModel::onEvent)
}

/** CountingScreen as its compiled destination calls it. */
@Composable
fun CountingScreen(
    navigator: DestinationsNavigator, isCrossDock: Boolean, viewModel: CountingViewModel?,
    composer: Composer, changed: Int, default: Int,
) = if (viewModel == null) CountingScreen(navigator, isCrossDock) else CountingScreen(navigator, isCrossDock, viewModel)

/**
 * The defaults are an empty state and a handler that ignores events, so this can be drawn with no
 * view model at all.
 */
@Composable
fun CountingContent(state: CountingContract.State = CountingContract.State(), onEvent: (CountingContract.Event) -> Unit = {}) {
    // remember keeps one FocusRequester across recompositions, so the search field keeps the same
    // focus target.
    val searchFocusRequester = remember { FocusRequester() }
    CountingListContent(onEvent, state, searchFocusRequester).invoke()
    if (state.showSortList) {
        // Dismissing sends OnShowSortList(false), and the sheet goes away only when a new state
        // has showSortList false.
        SortBottomSheet(
            onDismiss = { onEvent(CountingContract.Event.OnShowSortList(false)) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(CountingContract.Event.OnSelectSort(it)) },
        )
    }
    // An empty errorMessage means no error, and ClearError on dismiss is what takes the dialog
    // away.
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { onEvent(CountingContract.Event.ClearError) }, message = state.errorMessage)
    }
}

object CountingScreenKt {
    /** The receiving list's preview as compiled code recomposes it. */
    @JvmStatic
    @Composable
    fun CountingScreen(changed: Int, composer: Composer, flags: Int): Any = CountingContent()

    /** CountingScreen as compiled code recomposes it; a null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun recomposeList(
        navigator: DestinationsNavigator, isCrossDock: Boolean, viewModel: CountingViewModel?,
        changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = if (viewModel == null) CountingScreen(navigator, isCrossDock) else CountingScreen(navigator, isCrossDock, viewModel)

    /** CountingContent as compiled code recomposes it. */
    @JvmStatic
    @Composable
    fun recomposeCountingContent(
        state: CountingContract.State?, onEvent: ((CountingContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = CountingContent(state ?: CountingContract.State()) { onEvent?.invoke(it) }

    /** CountListItem as compiled code recomposes it; [selected] is not used. */
    @JvmStatic
    @Composable
    fun recomposeItem(
        row: ReceivingRow, selected: Boolean, onClick: () -> Any?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = CountListItem(row) { onClick() }

    /**
     * Forwards its three arguments unchanged to toggleContent of the checking package, so both
     * places share one behaviour.
     */
    @JvmStatic
    fun toggleContent(enabled: Boolean, action: () -> Any?, contentSlot: androidx.compose.runtime.MutableState<Boolean>): Any? =
        com.example.jaywarehouse.presentation.checking.toggleContent(enabled, action, contentSlot)

    /** A receiving: its reference, supplier and date, and how much of it is counted. */
    @JvmStatic
    @Composable
    fun CountListItem(row: ReceivingRow, showDetail: () -> Unit) = BaseListItem(
        onClick = showDetail,
        item1 = BaseListItemModel("Reference Number", row.referenceNumber.orEmpty(), R.drawable.barcode),
        item2 = BaseListItemModel("Supplier", row.supplierName.orEmpty(), R.drawable.box_search),
        item3 = BaseListItemModel("Date", row.receivingDate.orEmpty(), R.drawable.box_search),
        item4 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.box_search),
        item5 = BaseListItemModel("Counted", row.countQuantity.removeZeroDecimal(), R.drawable.box_search),
    )
}
