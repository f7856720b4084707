/*
 * Builds the picking-rows screen for one purchase order and one of its detail rows. Both are
 * passed to Koin as view-model parameters, FetchData is sent once, and the NavBack effect leaves
 * through navigator.navigateUp. The content lays out a top bar whose tick asks to finish, a search
 * field, a paged list, a timed toast, and overlays for modify, waste, finish, sort and error, each
 * driven by a State field. Modify and Waste share one QuantitySheet that differs only in its
 * titles and in the Save and close events it sends, and both edit the same state.quantity. The
 * helper objects and top-level functions map each action to a PickingListBDContract event.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.example.jaywarehouse.presentation.picking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.picking.models.PickingListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
import com.example.jaywarehouse.presentation.common.composables.DetailCard
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract
import com.example.jaywarehouse.presentation.picking.viewModels.PickingListBDViewModel
import com.example.jaywarehouse.ui.theme.Gray3
import com.example.jaywarehouse.ui.theme.Gray5
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The picking rows of a purchase order's detail row: modify a row, record a waste of it, finish the detail (tick). */
@Composable
fun PickingListBDScreen(
    navigator: DestinationsNavigator,
    purchase: PurchaseOrderListBDRow,
    purchaseDetail: PurchaseOrderDetailListBDRow,
    viewModel: PickingListBDViewModel = koinViewModel { onListBDPair(purchase, purchaseDetail) },
) {
    // Keyed on Unit, this runs once per entry into composition. FetchData goes out before collect,
    // which suspends until the screen leaves.
    LaunchedEffect(Unit) {
        loadListBD(viewModel::onEvent)
        viewModel.effect.collect {
            when (it) {
                // NavBack is the only branch, so the when handles each effect this contract has.
                PickingListBDContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    PickingListBDContent(viewModel.state, viewModel::onEvent)
}

/** PickingListBDScreen as its compiled recompose lambda calls it. */
fun invokePickingDetailItem(
    navigator: DestinationsNavigator, purchase: PurchaseOrderListBDRow, purchaseDetail: PurchaseOrderDetailListBDRow,
    viewModel: PickingListBDViewModel, changed: Int, default: Int, composer: androidx.compose.runtime.Composer, force: Int?,
): Any = PickingListBDScreen(navigator, purchase, purchaseDetail, viewModel)

/**
 * The defaults are an empty State and a sink that drops every event, so the content draws without
 * a view model.
 */
@Composable
fun PickingListBDContent(
    state: PickingListBDContract.State = PickingListBDContract.State(),
    onEvent: (PickingListBDContract.Event) -> Unit = { onListBDEvent(it) },
) {
    val searchFocusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(15.mdp)) {
            // The tick is hidden while onSaving is true, so finish cannot be asked for during a
            // save. screenName joins only the non-null parts. With order PO-7 and no product name
            // it shows "PO-7"; with both it shows "PO-7 - Milk".
            TopBar(
                topBarTitle = "Picking List",
                onBackClick = { PickingListBDScreenContentActions.navBack(onEvent) },
                actionIcon = R.drawable.tick,
                isSubmitVisible = !state.onSaving,
                onActionClick = { PickingListBDScreenContentActions.askFinish(onEvent) },
                screenName = listOfNotNull(state.purchase?.purchaseOrderNumber, state.purchaseDetail?.productName).joinToString(" - "),
            )
            Spacer(Modifier.size(10.mdp))
            // The spinner shows only in the SEARCHING state. lockKeyboard is passed as
            // hideKeyboard.
            SearchInput(
                onValueChange = { PickingListBDScreenContentActions.search(onEvent, it) },
                keyword = state.keyword,
                isLoading = state.loadingState == Loading.SEARCHING,
                onSortClicked = { PickingListBDScreenContentActions.showSortList(onEvent) },
                hideKeyboard = state.lockKeyboard,
                focusRequester = searchFocusRequester,
            )
            Spacer(Modifier.size(15.mdp))
            // Each row is drawn by a PickingListBDScreenRowContent that holds onEvent. Reaching
            // the end sends OnReachEnd.
            MyLazyColumn(
                modifier = Modifier.fillMaxSize(),
                list = state.pickingList,
                listItemContent = PickingListBDScreenRowContent(onEvent),
                onReachEnd = { PickingListBDScreenContentActions.reachEnd(onEvent) },
            )
        }
        if (state.toast.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            // A new toast text restarts the 3000 ms wait. If the toast is emptied first, the
            // effect is cancelled and HideToast is not sent.
            LaunchedEffect(state.toast) {
                delay(3000)
                hideListBDToast(onEvent)
            }
        }
    }
    // Both sheets are called unconditionally. Each draws nothing unless its own row field in State
    // is set.
    ModifySheet(state, onEvent)
    WasteSheet(state, onEvent)
    // The dialog shows while showFinish is true. Cancel or dismiss sends OnShowFinish(false), and
    // Finish sends OnFinish.
    if (state.showFinish) {
        BasicDialog(
            onDismiss = { closeListBDFinish(onEvent) },
            saveButtonText = "Finish",
            onSave = { finishListBD(onEvent) },
            cancelButtonText = "Cancel",
        ) {
            // orEmpty keeps null names from printing as "null".
            MyText("Finish picking ${state.purchaseDetail?.productName.orEmpty()} of order ${state.purchase?.purchaseOrderNumber.orEmpty()}?")
        }
    }
    // The sort sheet shows while showSortList is true.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { hideListBDSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onListBDSort(onEvent, it) },
        )
    }
    // An empty errorMessage means no dialog.
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { closeListBDError(onEvent) }, message = state.errorMessage)
    }
}

/** PickingListBDContent as compiled code recomposes it. */
@Composable
fun recomposePickingListBDContent(
    state: PickingListBDContract.State?, onEvent: ((PickingListBDContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = PickingListBDContent(state ?: PickingListBDContract.State()) { onEvent?.invoke(it) }

/** A picking row: its location, barcode, quantity and waste, with Modify and Waste. */
@Composable
fun PickingListBDItem(row: PickingListBDRow, onModify: () -> Unit, onWaste: () -> Unit) {
    // No onClick is given, so the card itself does nothing on tap. Only the buttons below act.
    BaseListItem(
        item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
        item2 = BaseListItemModel("Barcode", row.barcodeNumber.orEmpty(), R.drawable.barcode),
        item3 = BaseListItemModel("Location", row.warehouseLocationCode.orEmpty(), R.drawable.location),
        item4 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.vuesax_linear_box),
        item5 = BaseListItemModel("Wasted", row.wasteQuantity.removeZeroDecimal(), R.drawable.hashtag),
    )
    // Both buttons always show. Each takes half of the width left after the 10 mdp spacer.
    Row(Modifier.fillMaxWidth().padding(top = 5.mdp)) {
        MyButton(Modifier.weight(1f), onClick = onModify, title = "Modify")
        Spacer(Modifier.width(10.mdp))
        MyButton(Modifier.weight(1f), onClick = onWaste, title = "Waste")
    }
}

/** The sheet of a row's modify or waste: the row, a quantity named [label], and Save ([onSave]) or Cancel ([onClose]). */
@Composable
fun QuantitySheet(
    state: PickingListBDContract.State,
    row: PickingListBDRow,
    title: String,
    label: String,
    onEvent: (PickingListBDContract.Event) -> Unit,
    onSave: PickingListBDContract.Event,
    onClose: PickingListBDContract.Event,
) = ModalBottomSheet(
    onDismissRequest = { onEvent(onClose) },
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Dismissing the sheet and Cancel both send the caller's onClose, while Save and the field's
    // onAny both send onSave. One layout therefore serves modify and waste.
    Column(Modifier.padding(horizontal = 24.mdp).padding(bottom = 24.mdp)) {
        MyText(text = title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.W500)
        Spacer(Modifier.height(10.mdp))
        DetailCard(title = "Name", value = row.productName.orEmpty(), icon = R.drawable.vuesax_outline_3d_cube_scan)
        Spacer(Modifier.height(10.mdp))
        DetailCard(title = "Quantity", value = row.quantity.removeZeroDecimal(), icon = R.drawable.vuesax_linear_box)
        Spacer(Modifier.height(10.mdp))
        // Both sheets edit the same state.quantity. A value typed in one sheet is still there when
        // the other opens, unless State resets it.
        InputTextField(
            value = state.quantity,
            onValueChange = { PickingListBDScreenModifySheetActions.onQuantityChanged(onEvent, it) },
            onAny = { onEvent(onSave) },
            label = label,
            hideKeyboard = state.lockKeyboard,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Spacer(Modifier.height(15.mdp))
        Row(Modifier.fillMaxWidth()) {
            MyButton(
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5),
                onClick = { onEvent(onClose) },
                label = "Cancel",
            )
            Spacer(Modifier.width(10.mdp))
            // Save shows as loading while onSaving is true.
            MyButton(Modifier.weight(1f), onClick = { onEvent(onSave) }, label = "Save", isLoading = state.onSaving)
        }
    }
}

/** A row of the list: Modify opens its modify sheet (an edit), Waste its waste sheet. */
internal class PickingListBDScreenRowContent(
    private val onEvent: (PickingListBDContract.Event) -> Unit,
) : @Composable (Int, PickingListBDRow) -> Unit {
    /**
     * The index is not used. Each row's buttons capture that row.
     */
    @Composable
    override fun invoke(index: Int, row: PickingListBDRow) =
        PickingListBDItem(row, onModify = { onRowEdit(onEvent, row) }, onWaste = { onRowOpen(onEvent, row) })

    companion object {
        // Asks for the waste sheet of this row.
        @JvmStatic
        fun onRowOpen(onEvent: (PickingListBDContract.Event) -> Any?, row: PickingListBDRow) =
            onEvent(PickingListBDContract.Event.OnShowWaste(row))

        // Asks for the modify sheet of this row.
        @JvmStatic
        fun onRowEdit(onEvent: (PickingListBDContract.Event) -> Any?, row: PickingListBDRow) =
            onEvent(PickingListBDContract.Event.OnShowModify(row))
    }
}

/** The modify sheet of the row [PickingListBDContract.State.showModify], when one is chosen. */
@Composable
fun ModifySheet(state: PickingListBDContract.State, onEvent: (PickingListBDContract.Event) -> Unit) {
    // The sheet's onSave carries the same row that opened it, so Save modifies that row.
    state.showModify?.let { row ->
        QuantitySheet(state, row, "Modify", "Quantity", onEvent, PickingListBDContract.Event.OnModifyPick(row), PickingListBDContract.Event.OnShowModify(null))
    }
}

/** The waste sheet of the row [PickingListBDContract.State.showWaste], when one is chosen. */
@Composable
fun WasteSheet(state: PickingListBDContract.State, onEvent: (PickingListBDContract.Event) -> Unit) {
    // The sheet's onSave carries the same row that opened it, so Save records a waste of that row.
    state.showWaste?.let { row ->
        QuantitySheet(state, row, "Waste", "Waste Quantity", onEvent, PickingListBDContract.Event.OnWastePick(row), PickingListBDContract.Event.OnShowWaste(null))
    }
}

/** The list's own actions; the names are those the area's Java lambda classes call. */
internal object PickingListBDScreenContentActions {
    /**
     * Sent by the top bar's back button.
     */
    @JvmStatic
    fun navBack(onEvent: (PickingListBDContract.Event) -> Any?): Any? = onEvent(PickingListBDContract.Event.OnNavBack)

    /** The tick: asks whether to finish the detail. */
    @JvmStatic
    fun askFinish(onEvent: (PickingListBDContract.Event) -> Any?): Any? = onEvent(PickingListBDContract.Event.OnShowFinish(true))

    /**
     * Sent by the search field's sort button.
     */
    @JvmStatic
    fun showSortList(onEvent: (PickingListBDContract.Event) -> Any?): Any? = onEvent(PickingListBDContract.Event.OnShowSortList(true))

    /**
     * Sent when the list reaches its end.
     */
    @JvmStatic
    fun reachEnd(onEvent: (PickingListBDContract.Event) -> Any?): Any? = onEvent(PickingListBDContract.Event.OnReachEnd)

    /**
     * Only the text is sent, so the cursor and selection of the TextFieldValue are dropped.
     */
    @JvmStatic
    fun search(onEvent: (PickingListBDContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(PickingListBDContract.Event.OnSearch(value.text))
}

/** The modify sheet's actions, as the area's Java lambda classes call them. */
internal object PickingListBDScreenModifySheetActions {
    /**
     * The whole TextFieldValue is sent, so State keeps the cursor and selection.
     */
    @JvmStatic
    fun onQuantityChanged(onEvent: (PickingListBDContract.Event) -> Any?, quantity: TextFieldValue): Any? =
        onEvent(PickingListBDContract.Event.ChangeQuantity(quantity))

    /** Cancel: hide the sheet, then clear the row being modified. */
    @JvmStatic
    fun cancelModify(scope: CoroutineScope, sheetState: SheetState, onEvent: (PickingListBDContract.Event) -> Any?): Any? =
        scope.launch { sheetState.hide() }.invokeOnCompletion { onModifyError(onEvent, it) }

    /**
     * invokeOnCompletion runs whether the hide finished, failed or was cancelled. cause is
     * ignored, so the row is cleared in every case.
     */
    @JvmStatic
    fun onModifyError(onEvent: (PickingListBDContract.Event) -> Any?, cause: Throwable?): Any? =
        onEvent(PickingListBDContract.Event.OnShowModify(null))

    /** Unsolved: a modify sent without its row, which the contract's OnModifyPick needs; it does nothing. */
    @JvmStatic
    fun onListModifyOpen(onEvent: (PickingListBDContract.Event) -> Any?): Any? = Unit
}

/** The waste sheet's actions, as the area's Java lambda classes call them. */
internal object PickingListBDScreenWasteSheetActions {
    /**
     * Waste edits reuse the modify path, so both sheets send the same ChangeQuantity.
     */
    @JvmStatic
    fun onWasteChanged(onEvent: (PickingListBDContract.Event) -> Any?, quantity: TextFieldValue): Any? =
        PickingListBDScreenModifySheetActions.onQuantityChanged(onEvent, quantity)

    /** Cancel: hide the sheet, then clear the row being wasted. */
    @JvmStatic
    fun onWasteShow(scope: CoroutineScope, sheetState: SheetState, onEvent: (PickingListBDContract.Event) -> Any?): Any? =
        scope.launch { sheetState.hide() }.invokeOnCompletion { onWasteError(onEvent, it) }

    /**
     * As with modify, this runs on any completion of the hide, and the row is cleared whatever
     * cause holds.
     */
    @JvmStatic
    fun onWasteError(onEvent: (PickingListBDContract.Event) -> Any?, cause: Throwable?): Any? =
        onEvent(PickingListBDContract.Event.OnShowWaste(null))

    /**
     * This sends OnWastePick for showWaste's row. With none chosen it sends nothing and returns
     * null.
     */
    @JvmStatic
    fun onWasteState(onEvent: (PickingListBDContract.Event) -> Any?, state: PickingListBDContract.State): Any? =
        state.showWaste?.let { onEvent(PickingListBDContract.Event.OnWastePick(it)) }
}

// The picking rows' actions and sheets as compiled code calls them (PickingListBDScreenKt)

/** The view model's parameters: the purchase order and its detail row. */
fun onListBDPair(purchase: PurchaseOrderListBDRow, purchaseDetail: PurchaseOrderDetailListBDRow): ParametersHolder =
    parametersOf(purchase, purchaseDetail)

/** The content's default event handler: a preview's events go nowhere. */
fun onListBDEvent(event: PickingListBDContract.Event): Any? = Unit

/**
 * The screen's launch effect calls this once.
 */
fun loadListBD(onEvent: (PickingListBDContract.Event) -> Any?): Any? = onEvent(PickingListBDContract.Event.FetchData)

/** The rows loaded again from the first page: the load. */
fun onListBDReset(onEvent: (PickingListBDContract.Event) -> Any?): Any? = loadListBD(onEvent)

/**
 * Sent when the toast's 3000 ms wait ends.
 */
fun hideListBDToast(onEvent: (PickingListBDContract.Event) -> Any?): Any? = onEvent(PickingListBDContract.Event.HideToast)

/**
 * Sent when the sort sheet is dismissed.
 */
fun hideListBDSortList(onEvent: (PickingListBDContract.Event) -> Any?): Any? =
    onEvent(PickingListBDContract.Event.OnShowSortList(false))

/**
 * Sent when the error dialog is dismissed.
 */
fun closeListBDError(onEvent: (PickingListBDContract.Event) -> Any?): Any? = onEvent(PickingListBDContract.Event.CloseError)

/**
 * Sent by the finish dialog's Cancel or dismiss.
 */
fun closeListBDFinish(onEvent: (PickingListBDContract.Event) -> Any?): Any? = onEvent(PickingListBDContract.Event.OnShowFinish(false))

/**
 * Sent by the finish dialog's Finish button.
 */
fun finishListBD(onEvent: (PickingListBDContract.Event) -> Any?): Any? = onEvent(PickingListBDContract.Event.OnFinish)

/**
 * Sent when a sort is chosen in the sort sheet.
 */
fun onListBDSort(onEvent: (PickingListBDContract.Event) -> Any?, sort: SortItem): Any? =
    onEvent(PickingListBDContract.Event.OnSortChange(sort))

/** The sheets as a recomposition calls them again. */
fun onListBDContent(state: PickingListBDContract.State, onEvent: (PickingListBDContract.Event) -> Any?, changed: Int, composer: Composer, force: Int): Any? =
    ModifySheet(state) { onEvent(it) }

/**
 * This draws the waste sheet from the given state. onEvent is wrapped so a handler returning Any?
 * fits. changed, composer and force are not used.
 */
fun onListBDBody(state: PickingListBDContract.State, onEvent: (PickingListBDContract.Event) -> Any?, changed: Int, composer: Composer, force: Int): Any? =
    WasteSheet(state) { onEvent(it) }
