/*
 * Draws a cycle-count task for one location: a searchable, sortable, paged list of its products,
 * and a sheet for the counted quantity of the chosen product. It also has a sheet to add a product
 * the list lacks, shown only when the state allows it, and a confirm dialog that ends the task.
 * The screen holds no logic of its own. It renders CycleDetailContract.State and turns every tap
 * or edit into an Event through small static helper objects. Each sheet and dialog is open exactly
 * while its state value says so, and closes only when the matching event changes that value.
 * CycleDetailScreen builds the view model through Koin from the CycleRow, asks for the first data
 * once, and leaves on a NavBack effect. A success toast hides itself three seconds after it
 * appears.
 */
@file:JvmName("CycleDetailScreenComposable")

package com.example.jaywarehouse.presentation.cycle_count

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.cycle_count.models.CycleDetailRow
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.data.transfer.models.ProductStatusRow
import com.example.jaywarehouse.presentation.common.composables.AutoDropDownTextField
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
import com.example.jaywarehouse.presentation.common.composables.DatePickerDialog
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.RefreshIcon
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract.Event
import com.example.jaywarehouse.presentation.cycle_count.viewmodels.CycleDetailViewModel
import com.example.jaywarehouse.ui.theme.Black
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** A location's products to count: each counted and saved, one added when the setting allows, and the task ended. */
@Composable
fun CycleDetailScreen(
    navigator: DestinationsNavigator,
    row: CycleRow,
    viewModel: CycleDetailViewModel = koinViewModel { CycleDetailScreenKt.cycleRowParameters(row) },
) {
    // Runs once per entry into composition. FetchData is sent first because collect suspends while
    // the effect lives. Only NavBack is acted on; any other effect is ignored here.
    LaunchedEffect(Unit) {
        viewModel.onEvent(Event.FetchData)
        viewModel.effect.collect { if (it == CycleDetailContract.Effect.NavBack) navigator.navigateUp() }
    }
    CycleDetailContent(viewModel.state, viewModel::onEvent)
}

/** CycleDetailScreen as its compiled destination calls it. */
@Composable
fun CycleDetailScreen(
    navigator: DestinationsNavigator, row: CycleRow, viewModel: CycleDetailViewModel?, composer: Composer, changed: Int, default: Int,
) = if (viewModel == null) CycleDetailScreen(navigator, row) else CycleDetailScreen(navigator, row, viewModel)

/**
 * The defaults are an empty state and a handler that ignores events, so this can be drawn without
 * a view model.
 */
@Composable
fun CycleDetailContent(state: CycleDetailContract.State = CycleDetailContract.State(), onEvent: (Event) -> Unit = {}) {
    val searchFocusRequester = remember { FocusRequester() }
    // The Box lets the toast sit over the list at the bottom centre. The sheets and dialogs after
    // the Box are drawn on top of the whole screen.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(15.mdp)) {
            // The refresh action is hidden while loading is REFRESHING, and RefreshIcon shows the
            // progress instead, so a second refresh cannot be started from here during one.
            TopBar(
                topBarTitle = state.row?.locationCode.orEmpty(),
                onBackClick = { CycleDetailScreenKt.onBackClick(onEvent) },
                actionIcon = R.drawable.refresh,
                isSubmitVisible = state.isLoading != Loading.REFRESHING,
                onActionClick = { CycleDetailScreenKt.onRefresh(onEvent) },
                screenName = "Cycle Count",
            )
            RefreshIcon(isRefreshing = state.isLoading == Loading.REFRESHING)
            Spacer(Modifier.size(10.mdp))
            // Each keystroke sends only the field's text. The field shows state.keyword, so it
            // changes once the view model stores the keyword. The spinner shows for SEARCHING
            // only, not for other loading kinds.
            SearchInput(
                onValueChange = { CycleDetailScreenKt.onSearch(onEvent, it) },
                keyword = state.keyword,
                isLoading = state.isLoading == Loading.SEARCHING,
                onSortClicked = { CycleDetailScreenKt.onShowSortList(onEvent) },
                hideKeyboard = state.lockKeyboard,
                focusRequester = searchFocusRequester,
            )
            Spacer(Modifier.size(15.mdp))
            // weight(1f) gives the list whatever height the header and footer leave, so the count
            // and buttons stay on screen however many rows load.
            MyLazyColumn(
                modifier = Modifier.weight(1f),
                list = state.details,
                listItemContent = { _, row -> CycleDetailItem(row) { CycleDetailRowClick.onDetailRowClick(onEvent, row) } },
                onReachEnd = { CycleDetailScreenKt.onReachedEnd(onEvent) },
            )
            // Example: with 10 rows loaded and rowsCount 37, this reads "10 of 37". details.size
            // counts only the pages fetched so far.
            MyText("${state.details.size} of ${state.rowsCount}", color = Black, fontWeight = FontWeight.Bold)
            Spacer(Modifier.size(10.mdp))
            Row(Modifier.fillMaxWidth()) {
                // Add appears only when state.addRow is true. End Task then shares the row's width
                // equally with it, otherwise it takes the full width.
                if (state.addRow) {
                    MyButton(Modifier.weight(1f), onClick = { CycleDetailScreenKt.onShowAddSheet(onEvent) }, title = "Add")
                    Spacer(Modifier.size(10.mdp))
                }
                // End Task only opens the confirmation. The task ends only when the dialog's End
                // Task sends OnEndTaskClick.
                MyButton(Modifier.weight(1f), onClick = { CycleDetailScreenKt.onFinishClick(onEvent) }, title = "End Task")
            }
        }
        if (state.toast.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            // Keyed on the toast text, so a new message restarts the three-second timer. If the
            // toast is cleared sooner, this effect leaves composition and the pending delay is
            // cancelled.
            LaunchedEffect(state.toast) {
                delay(3000)
                CycleDetailScreenKt.onHideToast(onEvent)
            }
        }
    }
    // A selected product is what opens the count sheet, and clearing the selection with
    // OnSelectDetail(null) closes it.
    state.selectedCycleDetail?.let { CountBottomSheet(state, it, onEvent) }
    if (state.showAddDialog) AddBottomSheet(state, onEvent)
    if (state.showSubmit) {
        BasicDialog(
            onDismiss = { CycleDetailScreenKt.onHideFinishConfirm(onEvent) },
            saveButtonText = "End Task",
            onSave = { CycleDetailScreenKt.onEndTask(onEvent) },
            cancelButtonText = "Cancel",
        ) { MyText("End the count of ${state.row?.locationCode.orEmpty()}?") }
    }
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { CycleDetailScreenKt.onHideSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { CycleDetailScreenKt.onSortItemSelected(onEvent, it) },
        )
    }
    if (state.errorMessage.isNotEmpty()) ErrorDialog(onDismiss = { CycleDetailScreenKt.onCloseError(onEvent) }, message = state.errorMessage)
}

/** A product of the location: its name, code, barcode, status and the quantity counted so far. */
@Composable
fun CycleDetailItem(row: CycleDetailRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.box_search),
    item2 = BaseListItemModel("Code", row.productCode.orEmpty(), R.drawable.hashtag),
    item3 = BaseListItemModel("Barcode", row.barcode.orEmpty(), R.drawable.barcode),
    item4 = BaseListItemModel("Counted", row.countQuantity?.removeZeroDecimal() ?: "-", R.drawable.tick),
    item5 = row.quiddityTypeTitle?.let { BaseListItemModel("Status", it, R.drawable.note) },
)

/** The sheet of the product chosen: the quantity counted, then Save. */
@Composable
fun CountBottomSheet(state: CycleDetailContract.State, item: CycleDetailRow, onEvent: (Event) -> Unit) {
    // skipPartiallyExpanded opens the sheet fully, so the field and both buttons are visible at
    // once.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(onDismissRequest = { CycleDetailScreenKt.onHideCountSheet(onEvent) }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(15.mdp)) {
            MyText(item.productName.orEmpty(), color = Black, fontWeight = FontWeight.Bold)
            MyText("${item.productCode.orEmpty()}  ${item.barcode.orEmpty()}")
            Spacer(Modifier.size(10.mdp))
            // onAny gets the same save action as the Save button. The typed quantity goes through
            // state, so the save sends what state holds.
            InputTextField(
                state.quantity, { CycleDetailCountSheetActions.onQuantityChange(onEvent, it) }, label = "Quantity",
                required = true, hideKeyboard = state.lockKeyboard, onAny = { CycleDetailCountSheetActions.onSaveClick(onEvent, state) },
            )
            Spacer(Modifier.size(15.mdp))
            Row(Modifier.fillMaxWidth()) {
                MyButton(Modifier.weight(1f), onClick = { CycleDetailScreenKt.onHideCountSheet(onEvent) }, title = "Cancel")
                Spacer(Modifier.size(10.mdp))
                // isSaving shows the button in its loading form while a save is pending.
                MyButton(
                    Modifier.weight(1f), onClick = { CycleDetailCountSheetActions.onSaveClick(onEvent, state) },
                    title = "Save", isLoading = state.isSaving,
                )
            }
        }
    }
}

/** The sheet that adds a product the list lacks: its barcode, status, expiry date and the quantity counted. */
@Composable
fun AddBottomSheet(state: CycleDetailContract.State, onEvent: (Event) -> Unit) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(onDismissRequest = { CycleDetailScreenKt.onHideAddSheet(onEvent) }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(15.mdp)) {
            MyText("Add a product", color = Black, fontWeight = FontWeight.Bold)
            InputTextField(
                state.barcode, { CycleDetailAddSheetActions.onProductCodeChange(onEvent, it) }, label = "Barcode",
                required = true, hideKeyboard = state.lockKeyboard,
            )
            // Typing changes only the status text. Picking a suggestion from state.statusList
            // sends the whole ProductStatusRow with OnSelectStatus.
            AutoDropDownTextField(
                state.status,
                { CycleDetailAddSheetActions.onStatusChange(onEvent, it) },
                label = "Status",
                suggestions = state.statusList,
                onSuggestionSelected = { CycleDetailAddSheetActions.onStatusSelected(onEvent, it) },
            )
            // Read-only: the date comes only from the picker that a tap on the field opens.
            InputTextField(
                state.expireDate, { CycleDetailAddSheetActions.onExpireDateChange(onEvent, it) }, label = "Expire Date",
                readOnly = true, onClick = { CycleDetailAddSheetActions.onShowDatePicker(onEvent) },
            )
            // Shares state.quantity with the count sheet, so a quantity typed there is still in
            // this field unless the view model clears it.
            InputTextField(
                state.quantity, { CycleDetailAddSheetActions.onQuantityChange(onEvent, it) }, label = "Quantity",
                required = true, hideKeyboard = state.lockKeyboard, onAny = { CycleDetailAddSheetActions.onAddClick(onEvent) },
            )
            Spacer(Modifier.size(15.mdp))
            Row(Modifier.fillMaxWidth()) {
                MyButton(Modifier.weight(1f), onClick = { CycleDetailScreenKt.onHideAddSheet(onEvent) }, title = "Cancel")
                Spacer(Modifier.size(10.mdp))
                MyButton(
                    Modifier.weight(1f), onClick = { CycleDetailAddSheetActions.onAddClick(onEvent) },
                    title = "Save Product", isLoading = state.addLoading,
                )
            }
        }
    }
    // The picker sits outside the sheet but still only shows with the add sheet, because this
    // composable runs only while showAddDialog is true.
    if (state.showDatePicker) {
        // An empty expiry text becomes null, so the picker opens with no date set.
        DatePickerDialog(
            onDismiss = { CycleDetailAddSheetActions.onHideDatePicker(onEvent) },
            dateString = state.expireDate.text.ifEmpty { null },
            onSave = { date, _ -> CycleDetailAddSheetActions.onDateSelected(onEvent, date) },
        )
    }
}

/** The add sheet's fields and its Add. */
internal object CycleDetailAddSheetActions {
    @JvmStatic
    fun onProductCodeChange(onEvent: (Event) -> Any?, value: TextFieldValue): Any? = onEvent(Event.OnChangeBarcode(value))

    @JvmStatic
    fun onStatusChange(onEvent: (Event) -> Any?, value: TextFieldValue): Any? = onEvent(Event.OnChangeStatus(value))

    @JvmStatic
    fun onStatusSelected(onEvent: (Event) -> Any?, status: ProductStatusRow): Any? = onEvent(Event.OnSelectStatus(status))

    @JvmStatic
    fun onExpireDateChange(onEvent: (Event) -> Any?, value: TextFieldValue): Any? = onEvent(Event.OnChangeExpireDate(value))

    @JvmStatic
    fun onQuantityChange(onEvent: (Event) -> Any?, value: TextFieldValue): Any? = onEvent(Event.OnChangeQuantity(value))

    /**
     * OnAdd carries no values; the view model takes the barcode, status, expiry date and quantity
     * from its own state.
     */
    @JvmStatic
    fun onAddClick(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnAdd)

    @JvmStatic
    fun onLocationChange(onEvent: (Event) -> Any?, value: TextFieldValue): Any? = onEvent(Event.OnChangeLocationCode(value))

    /** The sheet's lot field: here the lot is known by its expiry date (no event carries a batch number). */
    @JvmStatic
    fun onBatchChange(onEvent: (Event) -> Any?, value: TextFieldValue): Any? = onExpireDateChange(onEvent, value)

    /** The sheet's picker shown or hidden (the view model's showDatePicker). */
    @JvmStatic
    fun onShowDatePicker(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnShowDatePicker(true))

    @JvmStatic
    fun onHideDatePicker(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnShowDatePicker(false))

    /** The date chosen in the picker (yyyy-MM-dd) is the expiry date, and the picker closes. */
    @JvmStatic
    fun onDateSelected(onEvent: (Event) -> Any?, date: String): Any? {
        // The date is sent before the picker is hidden, so both events reach onEvent in that
        // order.
        onExpireDateChange(onEvent, TextFieldValue(date))
        return onHideDatePicker(onEvent)
    }

    /** The sheet slides away, then closes. */
    @JvmStatic
    fun hideSheet(scope: CoroutineScope, sheetState: SheetState, onEvent: (Event) -> Any?): Any? =
        scope.launch { sheetState.hide() }.invokeOnCompletion { onHideCompleted(onEvent, it) }

    /**
     * Runs when the hide animation's job completes: error is null on a normal finish and set on
     * cancellation. It is ignored, so the add sheet is closed in state either way.
     */
    @JvmStatic
    fun onHideCompleted(onEvent: (Event) -> Any?, error: Throwable?): Any? = CycleDetailScreenKt.onHideAddSheet(onEvent)
}

/** The count sheet's quantity and its Save. */
internal object CycleDetailCountSheetActions {
    @JvmStatic
    fun onQuantityChange(onEvent: (Event) -> Any?, value: TextFieldValue): Any? = onEvent(Event.OnChangeQuantity(value))

    /**
     * With no product selected nothing is sent and the result is null. Otherwise the selected row
     * goes out with OnSave.
     */
    @JvmStatic
    fun onSaveClick(onEvent: (Event) -> Any?, state: CycleDetailContract.State): Any? =
        state.selectedCycleDetail?.let { onEvent(Event.OnSave(it)) }

    /** The sheet slides away, then closes. */
    @JvmStatic
    fun hideSheet(scope: CoroutineScope, sheetState: SheetState, onEvent: (Event) -> Any?): Any? =
        scope.launch { sheetState.hide() }.invokeOnCompletion { onHideCompleted(onEvent, it) }

    /**
     * Like the add sheet's version, it closes the count sheet whether or not the hide finished
     * normally.
     */
    @JvmStatic
    fun onHideCompleted(onEvent: (Event) -> Any?, error: Throwable?): Any? = CycleDetailScreenKt.onHideCountSheet(onEvent)
}

/** A product's tap: its count sheet opens. */
internal object CycleDetailRowClick {
    @JvmStatic
    fun onDetailRowClick(onEvent: (Event) -> Any?, row: CycleDetailRow): Any? = onEvent(Event.OnSelectDetail(row))
}

/** The cycle detail's actions as compiled code calls them. */
object CycleDetailScreenKt {
    /** The location's products' preview as compiled code recomposes it. */
    @JvmStatic
    @Composable
    fun CycleDetailScreen(changed: Int, composer: Composer, flags: Int): Any = CycleDetailContent()

    /** CycleDetailScreen as compiled code recomposes it; a null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun recomposeCycleDetailScreen(
        navigator: DestinationsNavigator, row: CycleRow, viewModel: CycleDetailViewModel?,
        changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = if (viewModel == null) CycleDetailScreen(navigator, row) else CycleDetailScreen(navigator, row, viewModel)

    /** CycleDetailContent as compiled code recomposes it. */
    @JvmStatic
    @Composable
    fun recomposeCycleDetailContent(
        state: CycleDetailContract.State?, onEvent: ((Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = CycleDetailContent(state ?: CycleDetailContract.State()) { onEvent?.invoke(it) }

    /** CycleDetailItem as compiled code recomposes it. */
    @JvmStatic
    @Composable
    fun recomposeCycleRowItem(row: CycleDetailRow, onClick: () -> Any?, changed: Int, composer: Composer, flags: Int): Any =
        CycleDetailItem(row) { onClick() }

    @JvmStatic
    fun onBackClick(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnNavBack)

    @JvmStatic
    fun onRefresh(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnRefresh)

    /**
     * Only the text goes out. Selection and composition in the TextFieldValue are dropped.
     */
    @JvmStatic
    fun onSearch(onEvent: (Event) -> Any?, value: TextFieldValue): Any? = onEvent(Event.OnSearch(value.text))

    @JvmStatic
    fun onShowSortList(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnShowSortList(true))

    @JvmStatic
    fun onHideSortList(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnShowSortList(false))

    @JvmStatic
    fun onSortItemSelected(onEvent: (Event) -> Any?, sort: SortItem): Any? = onEvent(Event.OnSortChange(sort))

    /**
     * Sent each time MyLazyColumn reports its end. This helper does no page check itself.
     */
    @JvmStatic
    fun onReachedEnd(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnReachEnd)

    /** The view model's parameters: the location's task. */
    @JvmStatic
    fun cycleRowParameters(row: CycleRow) = parametersOf(row)

    /**
     * Closing the count sheet means clearing the selected product; there is no separate close
     * event.
     */
    @JvmStatic
    fun onHideCountSheet(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnSelectDetail(null))

    @JvmStatic
    fun onShowAddSheet(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnShowAddDialog(true))

    @JvmStatic
    fun onHideAddSheet(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnShowAddDialog(false))

    /**
     * Sends only the request to show the confirmation, the first of the two steps that end the
     * task.
     */
    @JvmStatic
    fun onFinishClick(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnShowSubmit(true))

    @JvmStatic
    fun onHideFinishConfirm(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnShowSubmit(false))

    /**
     * Sent only from the confirm dialog's End Task button.
     */
    @JvmStatic
    fun onEndTask(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnEndTaskClick)

    @JvmStatic
    fun onCloseError(onEvent: (Event) -> Any?): Any? = onEvent(Event.CloseError)

    /**
     * Sent by the toast's timer three seconds after a message appears.
     */
    @JvmStatic
    fun onHideToast(onEvent: (Event) -> Any?): Any? = onEvent(Event.HideToast)

    /** The add sheet recomposed. */
    @JvmStatic
    fun recomposeAddSheet(state: CycleDetailContract.State, onEvent: (Event) -> Any?, flags: Int, composer: Composer, changed: Int): Any? =
        AddBottomSheet(state) { onEvent(it) }

    /** The count sheet of the product chosen recomposed. */
    @JvmStatic
    fun recomposeCountSheet(state: CycleDetailContract.State, onEvent: (Event) -> Any?, flags: Int, composer: Composer, changed: Int): Any? =
        state.selectedCycleDetail?.let { CountBottomSheet(state, it) { event -> onEvent(event) } }
}
