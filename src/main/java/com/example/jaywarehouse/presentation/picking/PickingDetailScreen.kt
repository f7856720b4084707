/*
 * Draws the picking rows of one grouped customer row. The opt-in covers the Material 3 sheet APIs
 * for the whole file. The screen passes that row to Koin as the view model's parameter, sends
 * FetchData once, follows effects with a collector built from the navigator, and renders the view
 * model's State. The content stacks a list body and a timed toast, then any overlays whose State
 * field is set: the pick sheet, the modify sheet, the waste sheet, the sort sheet and the error
 * dialog. Every action becomes a PickingDetailContract.Event built by the small top-level
 * functions near the end and sent through one onEvent callback.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.example.jaywarehouse.presentation.picking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import com.example.jaywarehouse.data.picking.models.PickingListRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import com.example.jaywarehouse.presentation.picking.viewModels.PickingDetailViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** A customer's rows to pick; when none is left (outside a search) it goes back to the customers. */
@Composable
fun PickingDetailScreen(
    navigator: DestinationsNavigator,
    pickRow: PickingListGroupedRow,
    viewModel: PickingDetailViewModel = koinViewModel { onDetailRow(pickRow) },
) {
    // Keyed on Unit, this runs once per entry into composition. FetchData is sent before collect,
    // because collect suspends for the rest of the screen's life.
    LaunchedEffect(Unit) {
        loadDetail(viewModel::onEvent)
        viewModel.effect.collect(PickingDetailScreenEffectCollector(navigator))
    }
    PickingDetailContent(viewModel.state, viewModel::onEvent)
}

/** The rows' preview as compiled code recomposes it. */
@Composable
fun PickingDetailScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = PickingDetailContent()

/** PickingDetailScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun recomposePickingDetailScreen(
    navigator: DestinationsNavigator, pickRow: PickingListGroupedRow, viewModel: PickingDetailViewModel?,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = if (viewModel == null) PickingDetailScreen(navigator, pickRow) else PickingDetailScreen(navigator, pickRow, viewModel)

/**
 * The defaults are an empty State and a sink that drops every event, so the content draws without
 * a view model.
 */
@Composable
fun PickingDetailContent(
    state: PickingDetailContract.State = PickingDetailContract.State(),
    onEvent: (PickingDetailContract.Event) -> Unit = { onDetailEvent(it) },
) {
    // The requester is remembered so the list body keeps the same one across recompositions.
    val focusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        // The body is drawn first, so the toast overlays it at the bottom of the Box.
        PickingDetailScreenContentBody(state, onEvent, focusRequester).invoke()
        if (state.toast.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            // A new toast text restarts the 3000 ms wait. If the toast is emptied earlier, the
            // effect is cancelled and HideToast is not sent.
            LaunchedEffect(state.toast) {
                delay(3000)
                hideDetailToast(onEvent)
            }
        }
    }
    // These three checks are independent, so two sheets can be composed together if State sets
    // both fields. Each sheet leaves composition once its own field is null again.
    if (state.selectedPick != null) PickingBottomSheet(state, onEvent)
    if (state.showModify != null) ModifySheet(state, onEvent)
    if (state.selectedWasteItem != null) WasteSheet(state, onEvent)
    // The sort sheet shows while showSortList is true. Dismissing sends OnShowSortList(false).
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { hideDetailSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onDetailSort(onEvent, it) },
        )
    }
    // An empty errorMessage means no dialog.
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { closeDetailError(onEvent) }, message = state.errorMessage)
    }
}

/** PickingDetailContent as compiled code recomposes it. */
@Composable
fun recomposePickingDetailContent(
    state: PickingDetailContract.State?, onEvent: ((PickingDetailContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = PickingDetailContent(state ?: PickingDetailContract.State()) { onEvent?.invoke(it) }

/** A row to pick; tapping it opens its sheet, and Modify and Waste show where the customer allows them. */
@Composable
fun PickingDetailItem(
    row: PickingListRow,
    hasModify: Boolean,
    hasWaste: Boolean,
    onClick: () -> Unit,
    onModify: () -> Unit,
    onWaste: () -> Unit,
) {
    // The card itself takes onClick, so a tap anywhere on it opens the pick sheet.
    BaseListItem(
        onClick = onClick,
        item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
        item2 = BaseListItemModel("Product Code", row.productCode.orEmpty(), R.drawable.note),
        item3 = BaseListItemModel("Barcode", row.barcodeNumber.orEmpty(), R.drawable.barcode),
        item4 = BaseListItemModel("Location", row.warehouseLocationCode.orEmpty(), R.drawable.location),
        item5 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.vuesax_linear_box),
    )
    // The button row is only drawn when at least one action is allowed. Each button has weight 1,
    // so a lone button fills the width. With both, each takes half of the width left after the 10
    // mdp spacer.
    if (hasModify || hasWaste) {
        Row(Modifier.fillMaxWidth().padding(top = 5.mdp)) {
            if (hasModify) MyButton(Modifier.weight(1f), onClick = onModify, title = "Modify")
            if (hasModify && hasWaste) Spacer(Modifier.width(10.mdp))
            if (hasWaste) MyButton(Modifier.weight(1f), onClick = onWaste, title = "Waste")
        }
    }
}

/** The selected row's sheet: its location and barcode pick it. */
@Composable
fun PickingBottomSheet(state: PickingDetailContract.State, onEvent: (PickingDetailContract.Event) -> Unit) {
    // skipPartiallyExpanded opens the sheet fully. The scope, the sheet state and both remembered
    // focus requesters go to the content.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val locationFocusRequester = remember { FocusRequester() }
    val barcodeFocusRequester = remember { FocusRequester() }
    // Dismissing by swipe or outside tap sends OnSelectPick(null). The sheet stays composed until
    // selectedPick is null.
    ModalBottomSheet(
        onDismissRequest = { cancelPick(onEvent) },
        sheetState = sheetState,
        content = PickingDetailScreenPickingSheetContent(state, onEvent, locationFocusRequester, barcodeFocusRequester, scope, sheetState),
    )
}

/** The sheet that changes a row's quantity. */
@Composable
fun ModifySheet(state: PickingDetailContract.State, onEvent: (PickingDetailContract.Event) -> Unit) {
    // The remembered requester and the scope go to the modify content with the sheet state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Dismissing sends OnShowModify(null). The sheet leaves composition once showModify is null.
    ModalBottomSheet(
        onDismissRequest = { closeModify(onEvent) },
        sheetState = sheetState,
        content = PickingDetailScreenModifySheetContent(state, onEvent, focusRequester, scope, sheetState),
    )
}

/** The sheet that records a waste of a row. */
@Composable
fun WasteSheet(state: PickingDetailContract.State, onEvent: (PickingDetailContract.Event) -> Unit) {
    // The remembered requester, scope and sheet state go to PickingDetailScreenWasteSheetContent.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Dismissing sends OnShowWaste(null). The sheet leaves composition once selectedWasteItem is
    // null.
    ModalBottomSheet(
        onDismissRequest = { closeWaste(onEvent) },
        sheetState = sheetState,
        content = PickingDetailScreenWasteSheetContent(state, onEvent, focusRequester, scope, sheetState),
    )
}

// A customer's rows' actions and sheets as compiled code calls them (PickingDetailScreenKt)

/** The view model's parameters: the customer whose rows these are. */
fun onDetailRow(pickRow: PickingListGroupedRow): ParametersHolder = parametersOf(pickRow)

/** The content's default event handler: a preview's events go nowhere. */
fun onDetailEvent(event: PickingDetailContract.Event): Any? = Unit

/**
 * The screen's launch effect calls this once before it starts collecting effects.
 */
fun loadDetail(onEvent: (PickingDetailContract.Event) -> Any?): Any? = onEvent(PickingDetailContract.Event.FetchData)

/**
 * Sent when the toast's 3000 ms wait ends.
 */
fun hideDetailToast(onEvent: (PickingDetailContract.Event) -> Any?): Any? = onEvent(PickingDetailContract.Event.HideToast)

/**
 * Dismissing the pick sheet deselects the row.
 */
fun cancelPick(onEvent: (PickingDetailContract.Event) -> Any?): Any? = onEvent(PickingDetailContract.Event.OnSelectPick(null))

/**
 * Sent when the sort sheet is dismissed.
 */
fun hideDetailSortList(onEvent: (PickingDetailContract.Event) -> Any?): Any? =
    onEvent(PickingDetailContract.Event.OnShowSortList(false))

/**
 * Sent when the error dialog is dismissed.
 */
fun closeDetailError(onEvent: (PickingDetailContract.Event) -> Any?): Any? = onEvent(PickingDetailContract.Event.CloseError)

/**
 * Sent when the modify sheet is dismissed.
 */
fun closeModify(onEvent: (PickingDetailContract.Event) -> Any?): Any? = onEvent(PickingDetailContract.Event.OnShowModify(null))

/**
 * Sent when the waste sheet is dismissed.
 */
fun closeWaste(onEvent: (PickingDetailContract.Event) -> Any?): Any? = onEvent(PickingDetailContract.Event.OnShowWaste(null))

/**
 * Sent when a sort is chosen in the sort sheet.
 */
fun onDetailSort(onEvent: (PickingDetailContract.Event) -> Any?, sort: SortItem): Any? =
    onEvent(PickingDetailContract.Event.OnSortChange(sort))

/** The sheets as a recomposition calls them again. */
fun onDetailContent(state: PickingDetailContract.State, onEvent: (PickingDetailContract.Event) -> Any?, changed: Int, composer: Composer, force: Int): Any? =
    PickingBottomSheet(state) { onEvent(it) }

/**
 * This draws the modify sheet from the given state. onEvent is wrapped so a handler returning Any?
 * fits the Unit-returning parameter. changed, composer and force are not used.
 */
fun onDetailBody(state: PickingDetailContract.State, onEvent: (PickingDetailContract.Event) -> Any?, changed: Int, composer: Composer, force: Int): Any? =
    ModifySheet(state) { onEvent(it) }

/**
 * Same as the modify case, for the waste sheet.
 */
fun onDetailPanel(state: PickingDetailContract.State, onEvent: (PickingDetailContract.Event) -> Any?, changed: Int, composer: Composer, force: Int): Any? =
    WasteSheet(state) { onEvent(it) }
