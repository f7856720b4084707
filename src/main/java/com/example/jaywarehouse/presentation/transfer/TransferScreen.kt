/*
 * Lists stock rows from a view model's state and opens a bottom sheet where the chosen row's stock
 * is given a new location, status and quantity. TransferScreen starts the data fetch and waits for
 * the navigate-back effect. TransferContent draws everything from one TransferContract.State. The
 * overlays (transfer sheet, sort sheet, error dialog and toast) each appear only while their state
 * fields call for them. Every user action becomes one TransferContract event passed to onEvent,
 * mostly through the small static helpers in the companions and in TransferScreenKt. The JvmName
 * annotation puts the top-level functions in a JVM class named TransferScreenComposable, apart
 * from the TransferScreenKt object.
 */
@file:JvmName("TransferScreenComposable")

package com.example.jaywarehouse.presentation.transfer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.transfer.models.ProductStatusRow
import com.example.jaywarehouse.data.transfer.models.TransferRow
import com.example.jaywarehouse.data.transfer.models.WarehouseLocationRow
import com.example.jaywarehouse.presentation.common.composables.AutoDropDownTextField
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyIcon
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumnKt
import com.example.jaywarehouse.presentation.common.composables.Animatable
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.RefreshIcon
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract
import com.example.jaywarehouse.presentation.transfer.viewmodels.TransferViewModel
import com.example.jaywarehouse.ui.theme.Black
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/** The stock of each product in each location (the menu's Transfer); a row opens the sheet that moves it. */
@Composable
fun TransferScreen(navigator: DestinationsNavigator, viewModel: TransferViewModel = koinViewModel()) {
    // Keyed on Unit, this effect runs once each time the screen enters composition. FetchData is
    // sent before collecting effects starts, because collect suspends until the screen leaves
    // composition and no line after it would run.
    LaunchedEffect(Unit) {
        viewModel.onEvent(TransferContract.Event.FetchData)
        // Only NavBack is acted on; any other effect is read and dropped.
        viewModel.effect.collect { if (it == TransferContract.Effect.NavBack) navigator.navigateUp() }
    }
    // The state is read from the view model on each recomposition, and every event goes straight
    // back to viewModel.onEvent.
    TransferContent(viewModel.state, viewModel::onEvent)
}

/** The transfer list. */
@Composable
fun TransferContent(
    state: TransferContract.State = TransferContract.State(),
    onEvent: (TransferContract.Event) -> Unit = { TransferScreenKt.ignoreEvent(it) },
) {
    // remember keeps one FocusRequester across recompositions, so the list is always handed the
    // same requester.
    val searchFocusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        // The list is the Box's first child, so the refresh row and the toast declared after it
        // draw on top of it.
        TransferListContent(onEvent, state, searchFocusRequester).invoke(currentComposer, 0)
        Row(Modifier.align(Alignment.TopEnd).padding(15.mdp)) {
            // The spinner shows only while isLoading is REFRESHING; other loading values leave it
            // idle.
            RefreshIcon(isRefreshing = state.isLoading == Loading.REFRESHING)
            MyIcon(R.drawable.refresh, onClick = { TransferScreenKt.onRefresh(onEvent) })
        }
        // The toast is shown only while its text is not empty.
        if (state.toast.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            // Keyed on the toast text, so a new message cancels the running timer and starts 3000
            // ms again. If the text empties earlier, this effect leaves composition and its timer
            // is cancelled.
            LaunchedEffect(state.toast) {
                delay(3000)
                TransferScreenKt.onClearToast(onEvent)
            }
        }
    }
    // Both conditions are needed: showSheet with no selectedTransfer draws no sheet.
    if (state.showSheet && state.selectedTransfer != null) TransferBottomSheet(state, onEvent)
    // The sort sheet's dismiss sends OnShowSortList(false), and a pick sends OnSortChange with the
    // chosen SortItem.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { TransferScreenKt.onDismissSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { TransferScreenKt.onSortSelected(onEvent, it) },
        )
    }
    // The error dialog stays up while message is not empty; closing it sends ClearError.
    if (state.message.isNotEmpty()) ErrorDialog(onDismiss = { TransferScreenKt.onCloseError(onEvent) }, message = state.message)
}

/** Stock of a product in a location: where, what, how much, and in which status. */
@Composable
fun TransferItem(row: TransferRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Location", row.locationCode.orEmpty(), R.drawable.location),
    item2 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.box_search),
    item3 = BaseListItemModel("Code", row.productCode.orEmpty(), R.drawable.barcode),
    item4 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.box_search),
    item5 = row.quiddityTypeTitle?.let { BaseListItemModel("Status", it, R.drawable.tick) },
)

/** The sheet of the row chosen: the location it goes to, its status, the quantity moved and its quantity in packet. */
@Composable
fun TransferBottomSheet(state: TransferContract.State, onEvent: (TransferContract.Event) -> Unit) {
    // skipPartiallyExpanded = true makes the sheet open fully, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A swipe down or a tap outside the sheet sends OnCloseSheet through onDismiss.
    ModalBottomSheet(onDismissRequest = { TransferBottomSheetContent.onDismiss(onEvent) }, sheetState = sheetState) {
        // A new content object is built on each recomposition, so it always holds the current
        // state.
        TransferBottomSheetContent(state, onEvent, sheetState).invoke()
    }
}

/** The transfer sheet's content. */
internal class TransferBottomSheetContent(
    private val state: TransferContract.State,
    private val onEvent: (TransferContract.Event) -> Unit,
    private val sheetState: SheetState,
) {
    /**
     * Draws the sheet for state.selectedTransfer: a header with the row's data, two lookup fields,
     * two quantity fields, and the Cancel and Transfer buttons.
     */
    @Composable
    operator fun invoke() {
        // With no selected row the sheet body stays empty.
        val row = state.selectedTransfer ?: return
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxWidth().padding(15.mdp)) {
            MyText(row.productName.orEmpty(), color = Black, fontWeight = FontWeight.Bold)
            MyText("${row.productCode.orEmpty()}  in ${row.locationCode.orEmpty()}  Quantity ${row.quantity.removeZeroDecimal()}")
            Spacer(Modifier.size(10.mdp))
            // Typing sends OnLocationChange with the raw TextFieldValue. Picking a suggestion from
            // warehouseLocations sends OnLocationSelected with that WarehouseLocationRow.
            AutoDropDownTextField(
                state.location,
                { onLocationChange(onEvent, it) },
                label = "Location",
                suggestions = state.warehouseLocations,
                onSuggestionSelected = { onLocationSelected(onEvent, it) },
            )
            // Works like the location field, with productStatuses as suggestions and the
            // OnStatusChange and OnStatusSelected events.
            AutoDropDownTextField(
                state.status,
                { onStatusChange(onEvent, it) },
                label = "Status",
                suggestions = state.productStatuses,
                onSuggestionSelected = { onStatusSelected(onEvent, it) },
            )
            // Only this quantity field is marked required. Both quantity fields hide the keyboard
            // according to state.lockKeyboard.
            InputTextField(state.quantity, { onQuantityChange(onEvent, it) }, label = "Quantity", required = true, hideKeyboard = state.lockKeyboard)
            // Its onAny callback sends OnSubmit, the same event the Transfer button sends.
            InputTextField(
                state.quantityInPacket, { onQuantityInPacketChange(onEvent, it) },
                label = "Quantity In Packet", hideKeyboard = state.lockKeyboard, onAny = { onSubmitTransfer(onEvent, state) },
            )
            Spacer(Modifier.size(15.mdp))
            Row(Modifier.fillMaxWidth()) {
                // Cancel first runs the sheet-hiding job in the sheet's scope. invokeOnCompletion
                // then sends OnCloseSheet whether that job ends normally or is cancelled, so the
                // state is closed after the hide.
                MyButton(
                    Modifier.weight(1f),
                    onClick = {
                        scope.launch { TransferBottomSheetHide(sheetState).invoke(scope) }
                            .invokeOnCompletion { onDismiss(onEvent) }
                    },
                    title = "Cancel",
                )
                Spacer(Modifier.size(10.mdp))
                // The Transfer button shows its loading state while isTransferring is true.
                MyButton(Modifier.weight(1f), onClick = { onSubmitTransfer(onEvent, state) }, title = "Transfer", isLoading = state.isTransferring)
            }
        }
    }

    /**
     * Every function here except doNothing wraps its argument in one TransferContract event and
     * returns whatever onEvent returns. They are static, so the lambdas above hold no extra state.
     */
    companion object {
        @JvmStatic
        fun onLocationChange(onEvent: (TransferContract.Event) -> Any?, value: TextFieldValue): Any? =
            onEvent(TransferContract.Event.OnLocationChange(value))

        @JvmStatic
        fun onLocationSelected(onEvent: (TransferContract.Event) -> Any?, location: WarehouseLocationRow): Any? =
            onEvent(TransferContract.Event.OnLocationSelected(location))

        @JvmStatic
        fun onStatusChange(onEvent: (TransferContract.Event) -> Any?, value: TextFieldValue): Any? =
            onEvent(TransferContract.Event.OnStatusChange(value))

        @JvmStatic
        fun onStatusSelected(onEvent: (TransferContract.Event) -> Any?, status: ProductStatusRow): Any? =
            onEvent(TransferContract.Event.OnStatusSelected(status))

        @JvmStatic
        fun onQuantityChange(onEvent: (TransferContract.Event) -> Any?, value: TextFieldValue): Any? =
            onEvent(TransferContract.Event.OnQuantityChange(value))

        @JvmStatic
        fun onQuantityInPacketChange(onEvent: (TransferContract.Event) -> Any?, value: TextFieldValue): Any? =
            onEvent(TransferContract.Event.OnQuantityInPacketChange(value))

        /**
         * OnSubmit carries no field values; the entered values reach the view model only through
         * the earlier change and selection events.
         */
        @JvmStatic
        fun onSubmitTransfer(onEvent: (TransferContract.Event) -> Any?, state: TransferContract.State): Any? =
            onEvent(TransferContract.Event.OnSubmit)

        /** A scanner that failed says why. */
        @JvmStatic
        fun onScanError(onEvent: (TransferContract.Event) -> Any?, error: Throwable): Any? =
            onEvent(TransferContract.Event.OnError(error.message.orEmpty()))

        /**
         * Used both by the sheet's own dismiss request and by Cancel once the hide finishes.
         */
        @JvmStatic
        fun onDismiss(onEvent: (TransferContract.Event) -> Any?): Any? = onEvent(TransferContract.Event.OnCloseSheet)

        @JvmStatic
        fun doNothing(): Any? = Unit
    }
}

/** A row's tap: its sheet opens. */
internal class TransferRowClick(
    private val onEvent: (TransferContract.Event) -> Unit,
    private val row: TransferRow,
) : () -> Any? {
    /**
     * Each row gets its own instance holding its TransferRow, so a tap sends OnSelectTransfer for
     * exactly that row.
     */
    override fun invoke() = onSelectTransfer(onEvent, row)

    companion object {
        @JvmStatic
        fun onSelectTransfer(onEvent: (TransferContract.Event) -> Any?, row: TransferRow): Any? =
            onEvent(TransferContract.Event.OnSelectTransfer(row))
    }
}

/** The transfer screen's composables and actions as compiled code calls them. */
object TransferScreenKt {
    /** The stock list's preview. */
    @JvmStatic
    @Composable
    fun TransferScreen(changed: Int, composer: Composer, flags: Int): Any = TransferContent()

    /** TransferScreen as compiled code recomposes it; a null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun transferScreenRestart(navigator: DestinationsNavigator, viewModel: TransferViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
        if (viewModel == null) TransferScreen(navigator) else TransferScreen(navigator, viewModel)

    /** The list (TransferContent) as compiled code recomposes it. */
    @JvmStatic
    @Composable
    fun transferContentRestart(
        state: TransferContract.State?, onEvent: ((TransferContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = TransferContent(state ?: TransferContract.State()) { onEvent?.invoke(it) }

    /**
     * Drops the composer and changed arguments and calls the top-level TransferItem with the row
     * and click handler.
     */
    @JvmStatic
    fun TransferItem(row: TransferRow, onClick: () -> Unit, composer: Composer, changed: Int) =
        com.example.jaywarehouse.presentation.transfer.TransferItem(row, onClick)

    /**
     * The default onEvent of TransferContent, so a preview drawn with default arguments drops
     * every event.
     */
    @JvmStatic
    fun ignoreEvent(event: TransferContract.Event): Any? = Unit

    /**
     * Sends OnRefresh; the spinner beside the icon follows isLoading in the state, not this call.
     */
    @JvmStatic
    fun onRefresh(onEvent: (TransferContract.Event) -> Any?): Any? = onEvent(TransferContract.Event.OnRefresh)

    /**
     * Sends ClearError when the error dialog is dismissed.
     */
    @JvmStatic
    fun onCloseError(onEvent: (TransferContract.Event) -> Any?): Any? = onEvent(TransferContract.Event.ClearError)

    /**
     * Called when the toast timer ends after 3000 ms.
     */
    @JvmStatic
    fun onClearToast(onEvent: (TransferContract.Event) -> Any?): Any? = onEvent(TransferContract.Event.ClearToast)

    /**
     * Closing the sort sheet sends OnShowSortList with false instead of a separate close event.
     */
    @JvmStatic
    fun onDismissSortList(onEvent: (TransferContract.Event) -> Any?): Any? = onEvent(TransferContract.Event.OnShowSortList(false))

    /**
     * Passes the picked SortItem on unchanged as OnSortChange.
     */
    @JvmStatic
    fun onSortSelected(onEvent: (TransferContract.Event) -> Any?, sort: SortItem): Any? = onEvent(TransferContract.Event.OnSortChange(sort))
}

/** MyLazyColumnKt's compiled form as the transfer list calls it: its row lambda is compiled (a0.b_2). */
internal fun <T : Animatable> MyLazyColumnKt.MyLazyColumn_au3_HiA(
    modifier: Modifier?, list: List<T>, itemContent: a0.b_2, header: a0.b_2?, state: Any?, onReachEnd: (() -> Unit)?,
    spacerSize: Float, composer: Composer, changed: Int, default: Int,
) = MyLazyColumn(
    modifier, list, itemContent, null, header, { onReachEnd?.invoke() }, if (default and 64 != 0) 10.mdp.value else spacerSize,
    composer, changed, default,
)
