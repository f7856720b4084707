package com.example.jaywarehouse.presentation.picking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract
import com.example.jaywarehouse.presentation.picking.viewModels.PickingViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.Composer

/** The customers with rows to pick; the list reloads on coming back from a customer's rows. */
@Composable
fun PickingScreen(navigator: DestinationsNavigator, viewModel: PickingViewModel = koinViewModel()) {
    // Reload is sent before collecting, so every entry into composition fetches the list again.
    // collect suspends for as long as the effect lives, so nothing placed after it in this block
    // would run.
    LaunchedEffect(Unit) {
        viewModel.onEvent(PickingContract.Event.ReloadScreen)
        viewModel.effect.collect(PickingScreenEffectCollector(navigator))
    }
    // Every UI event goes through viewModel::onEvent. The screen only renders the state and reacts
    // to effects.
    PickingContent(viewModel.state, viewModel::onEvent)
}

/** The picking list's preview as compiled code recomposes it. */
@Composable
fun PickingScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = PickingContent()

/** PickingScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun recomposePickingScreen(navigator: DestinationsNavigator, viewModel: PickingViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    if (viewModel == null) PickingScreen(navigator) else PickingScreen(navigator, viewModel)

/**
 * The list, with the sort sheet and the error dialog over it. The defaults give an empty state,
 * and onPickingEvent drops every event, so the content renders without a view model.
 */
@Composable
fun PickingContent(state: PickingContract.State = PickingContract.State(), onEvent: (PickingContract.Event) -> Unit = { onPickingEvent(it) }) {
    // remember keeps one FocusRequester across recompositions, so the search field keeps the same
    // focus target.
    val searchFocusRequester = remember { FocusRequester() }
    PickingScreenContentBody(onEvent, state, searchFocusRequester).invoke()
    // The sheet does not hide itself. Dismissing sends OnShowSortList(false), and the sheet goes
    // away only when the state says so.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onPickingSortDismiss(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onPickingSort(onEvent, it) },
        )
    }
    // An empty errorMessage means no error. ClearError on dismiss is what removes the dialog.
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { onPickingErrorDismiss(onEvent) }, message = state.errorMessage)
    }
}

/** PickingContent as compiled code recomposes it. */
@Composable
fun recomposePickingContent(
    state: PickingContract.State?, onEvent: ((PickingContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = PickingContent(state ?: PickingContract.State()) { onEvent?.invoke(it) }

/** PickingItem (below) as compiled code recomposes it; [selected] is not used. */
@Composable
fun recomposeItem(
    row: PickingListGroupedRow, selected: Boolean, onClick: () -> Any?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = PickingItem(row) { onClick() }

/**
 * Passes every argument unchanged to the checking area's toggleContent.
 */
fun toggleContent(enabled: Boolean, action: () -> Any?, contentSlot: androidx.compose.runtime.MutableState<Boolean>): Any? =
    com.example.jaywarehouse.presentation.checking.toggleContent(enabled, action, contentSlot)

/** A customer: its name and code, and how many rows and how much it has to pick. */
@Composable
fun PickingItem(item: PickingListGroupedRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Customer", item.customerName.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
    item2 = BaseListItemModel("Customer Code", item.customerCode.orEmpty(), R.drawable.note),
    item3 = BaseListItemModel("Rows", (item.count ?: 0).toString(), R.drawable.hashtag),
    item4 = BaseListItemModel("Quantity", item.quantity.removeZeroDecimal(), R.drawable.vuesax_linear_box),
)

// The picking list's actions as compiled code calls them (PickingScreenKt)

fun onPickingSortDismiss(onEvent: (PickingContract.Event) -> Any?): Any? = onEvent(PickingContract.Event.OnShowSortList(false))

/**
 * Each of these sends exactly one event and returns whatever onEvent returns.
 */
fun onPickingErrorDismiss(onEvent: (PickingContract.Event) -> Any?): Any? = onEvent(PickingContract.Event.ClearError)

fun onPickingRefresh(onEvent: (PickingContract.Event) -> Any?): Any? = onEvent(PickingContract.Event.OnRefresh)

fun onPickingSort(onEvent: (PickingContract.Event) -> Any?, sort: SortItem): Any? = onEvent(PickingContract.Event.OnChangeSort(sort))

/** The content's default event handler: a preview's events go nowhere. */
fun onPickingEvent(event: PickingContract.Event): Any? = Unit
