/*
 * Shows the rows of one grouped checking entry and lets the user check a row onto a pallet.
 * CheckingDetailScreen gets a CheckingDetailViewModel from Koin, with the group as its parameter,
 * asks it for data and collects its effects. CheckingDetailContent draws the top bar, search,
 * list, toast and dialogs from the state, and sends every action back as a
 * CheckingDetailContract.Event. A row click sends OnSelectChecking. The sheet appears while the
 * state has showSheet and a selected row, and its Check asks for confirmation before
 * OnCompleteChecking is sent. The helper objects and functions only build events, so each
 * composable lambda is a single call.
 */
package com.example.jaywarehouse.presentation.checking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow
import com.example.jaywarehouse.data.checking.models.CheckingListRow
import com.example.jaywarehouse.data.checking.models.PalletStatusRow
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.shipping.models.PalletTypeRow
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import com.example.jaywarehouse.presentation.checking.viewModels.CheckingDetailViewModel
import com.example.jaywarehouse.presentation.common.composables.AutoDropDownTextField
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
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
import com.example.jaywarehouse.presentation.destinations.CheckingScreenDestination
import com.example.jaywarehouse.ui.theme.Black
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.Composer

/** The rows of one customer's group waiting to be checked; a row opens the sheet that checks it onto a pallet. */
@Composable
fun CheckingDetailScreen(
    navigator: DestinationsNavigator,
    checkingRow: CheckingListGroupedRow,
    viewModel: CheckingDetailViewModel = koinViewModel { fromRow(checkingRow) },
) {
    // Keyed on Unit, so this runs once per entry into composition.
    LaunchedEffect(Unit) {
        // FetchData is sent before collection starts, because collect suspends for the rest of the
        // screen's lifetime and nothing placed after it would run.
        viewModel.onEvent(CheckingDetailContract.Event.FetchData)
        viewModel.effect.collect(CheckingDetailEffectCollector(navigator))
    }
    CheckingDetailContent(viewModel.state, viewModel::onEvent)
}

/** The detail list's preview as compiled code recomposes it. */
@Composable
fun CheckingDetailScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = CheckingDetailContent()

/** CheckingDetailScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun recomposeCheckingDetailScreen(
    navigator: DestinationsNavigator, checkingRow: CheckingListGroupedRow, viewModel: CheckingDetailViewModel?,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = if (viewModel == null) CheckingDetailScreen(navigator, checkingRow) else CheckingDetailScreen(navigator, checkingRow, viewModel)

@Composable
fun CheckingDetailContent(
    state: CheckingDetailContract.State = CheckingDetailContract.State(),
    onEvent: (CheckingDetailContract.Event) -> Unit = { ignoreEvent(it) },
) {
    // Remembered, so the same FocusRequester survives recomposition and stays attached to the
    // search field.
    val searchFocusRequester = remember { FocusRequester() }
    // True when a row is still selected but its sheet is closed, for example after Close. The top
    // bar then shows a tick that reopens the sheet instead of the refresh icon.
    val reopen = state.selectedChecking != null && !state.showSheet
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(15.mdp)) {
            // isSubmitVisible hides the action icon while REFRESHING, so neither a second refresh
            // nor a reopen can be tapped until the refresh ends.
            TopBar(
                topBarTitle = state.checkingRow?.customerName.orEmpty(),
                onBackClick = { CheckingDetailListActions.onBackClick(onEvent) },
                actionIcon = if (reopen) R.drawable.tick else R.drawable.refresh,
                isSubmitVisible = state.isLoading != Loading.REFRESHING,
                onActionClick = {
                    if (reopen) onOpenSheet(onEvent) else CheckingDetailListActions.onRefresh(onEvent)
                },
                screenName = "Checking/Detail",
            )
            RefreshIcon(isRefreshing = state.isLoading == Loading.REFRESHING)
            Spacer(Modifier.size(10.mdp))
            // Each change sends OnSearch with only the text. Cursor and selection are dropped, and
            // the field shows state.keyword back.
            SearchInput(
                onValueChange = { CheckingDetailListActions.onFieldChange(onEvent, it) },
                keyword = state.keyword,
                isLoading = state.isLoading == Loading.SEARCHING,
                onSortClicked = { CheckingDetailListActions.onSortClick(onEvent) },
                hideKeyboard = state.lockKeyboard,
                focusRequester = searchFocusRequester,
            )
            Spacer(Modifier.size(15.mdp))
            // Rows are drawn as CheckingDetailItem, and a click sends the row itself. onReachEnd
            // forwards OnReachEnd to the view model.
            MyLazyColumn(
                modifier = Modifier.fillMaxSize(),
                list = state.checkingList,
                listItemContent = { _, row ->
                    CheckingDetailItem(row) { CheckingDetailRowClick.onItemClick(onEvent, row) }
                },
                onReachEnd = { onEvent(CheckingDetailContract.Event.OnReachEnd) },
            )
        }
        // The toast shows while succeededMessage is non-empty.
        if (state.succeededMessage.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.succeededMessage)
            // Keyed on the message, so a new message restarts the 3000 ms timer. Leaving the
            // composition cancels the timer before HideToast is sent.
            LaunchedEffect(state.succeededMessage) {
                delay(3000)
                onEvent(CheckingDetailContract.Event.HideToast)
            }
        }
    }
    // Both checks are made here as well as inside CheckingBottomSheet, which also returns early
    // without a selected row.
    if (state.showSheet && state.selectedChecking != null) CheckingBottomSheet(state, onEvent)
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(CheckingDetailContract.Event.OnShowSortList(false)) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onSortSelect(onEvent, it) },
        )
    }
    // The confirm dialog is drawn above the list and sheet. With no selected row it still shows,
    // with an empty product name in the question.
    if (state.showConfirm) {
        BasicDialog(
            onDismiss = { onDismiss(onEvent) },
            saveButtonText = "Yes",
            onSave = { onConfirm(onEvent) },
            cancelButtonText = "No",
            onCancel = { onDismiss(onEvent) },
        ) {
            MyText("Is checking of ${state.selectedChecking?.productName.orEmpty()} done?")
        }
    }
    // The error dialog is drawn last, so it sits above the other dialogs. Dismissing it sends
    // ClearError.
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { onEvent(CheckingDetailContract.Event.ClearError) }, message = state.errorMessage)
    }
}

/** CheckingDetailContent as compiled code recomposes it. */
@Composable
fun recomposeCheckingDetailContent(
    state: CheckingDetailContract.State?, onEvent: ((CheckingDetailContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = CheckingDetailContent(state ?: CheckingDetailContract.State()) { onEvent?.invoke(it) }

/** The sheet of the row chosen: its count, barcode and pallet, the pallet's status and type, and Check. */
@Composable
fun CheckingBottomSheet(state: CheckingDetailContract.State, onEvent: (CheckingDetailContract.Event) -> Unit) {
    // Returns before any sheet is composed when no row is selected, so the fields below always
    // belong to a real row.
    val row = state.selectedChecking ?: return
    // Remembered only while this composable stays in composition. Once showSheet turns false the
    // sheet leaves composition, and the next opening starts from a fresh initialValue.
    val sheetState = remember { CheckingDetailSheetActions.initialValue() }
    // Read during composition, so the Close and Check row appears only in a composition where the
    // sheet already reports itself visible.
    val visible = CheckingDetailSheetActions.isSheetVisible(sheetState)
    val scope = rememberCoroutineScope()
    // A swipe down or a tap outside goes through onDismissRequest and sends OnCloseSheet directly,
    // with no hide animation started here.
    ModalBottomSheet(onDismissRequest = { onCloseSheet(onEvent) }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(15.mdp)) {
            MyText(row.productName.orEmpty(), color = Black, fontWeight = FontWeight.Bold)
            // Code, barcode and quantity share one line, separated by two spaces. A null code or
            // barcode prints as empty text.
            MyText("${row.productCode.orEmpty()}  ${row.barcode.orEmpty()}  Quantity ${row.quantity.removeZeroDecimal()}")
            Spacer(Modifier.size(10.mdp))
            // required only marks Count and Pallet Number. Nothing here checks them before Check
            // is pressed.
            InputTextField(
                state.count,
                { CheckingDetailSheetActions.onCountChange(onEvent, it) },
                label = "Count",
                required = true,
                hideKeyboard = state.lockKeyboard,
            )
            // Barcode is optional and is sent straight as OnBarcodeChange with its whole
            // TextFieldValue.
            InputTextField(
                state.barcode,
                { onEvent(CheckingDetailContract.Event.OnBarcodeChange(it)) },
                label = "Barcode",
                hideKeyboard = state.lockKeyboard,
            )
            InputTextField(
                state.palletNumber,
                { CheckingDetailSheetActions.onPalletNumberChange(onEvent, it) },
                label = "Pallet Number",
                required = true,
                hideKeyboard = state.lockKeyboard,
            )
            // Typing and choosing send different events: the typed title goes as
            // OnPalletStatusTitleChange, and a chosen suggestion as OnPalletStatusChange with the
            // whole row.
            AutoDropDownTextField(
                state.palletStatusTitleUi,
                { onEvent(CheckingDetailContract.Event.OnPalletStatusTitleChange(it)) },
                label = "Pallet Status",
                suggestions = state.palletStatusLookUpList,
                onSuggestionSelected = { CheckingDetailSheetActions.onPalletStatusSelect(onEvent, it) },
            )
            // Pallet type follows the same split: typed text as OnPalletTypeTitleChange, a chosen
            // PalletTypeRow as OnPalletTypeChange.
            AutoDropDownTextField(
                state.palletTypeTitleUi,
                { onEvent(CheckingDetailContract.Event.OnPalletTypeTitleChange(it)) },
                label = "Pallet Type",
                suggestions = state.palletTypeLookUpList,
                onSuggestionSelected = { CheckingDetailSheetActions.onPalletTypeSelect(onEvent, it) },
            )
            Spacer(Modifier.size(15.mdp))
            // Drawn only while visible is true, so the buttons appear once the sheet is showing.
            if (visible) Row(Modifier.fillMaxWidth()) {
                // Close first animates the sheet shut and sends OnCloseSheet from the job's
                // completion. The completion runs even if the hide is cancelled or fails, so the
                // event is sent either way.
                MyButton(
                    Modifier.weight(1f),
                    onClick = {
                        scope.launch { sheetState.hide() }
                            .invokeOnCompletion { CheckingDetailSheetActions.onSheetHidden(onEvent, it) }
                    },
                    title = "Close",
                )
                Spacer(Modifier.size(10.mdp))
                // Check sends OnShowConfirm only with a selected row, and the dialog's Yes then
                // sends OnCompleteChecking. The button's loading look follows
                // state.refreshOperation.
                MyButton(
                    Modifier.weight(1f),
                    onClick = { CheckingDetailSheetActions.onConfirm(onEvent, state) },
                    title = "Check",
                    isLoading = state.refreshOperation,
                )
            }
        }
    }
}

/** CheckingBottomSheet as compiled code recomposes it. */
@Composable
fun recomposeCheckingBottomSheet(
    state: CheckingDetailContract.State, onEvent: (CheckingDetailContract.Event) -> Any?, changed: Int, composer: Composer, flags: Int,
): Any = CheckingBottomSheet(state) { onEvent(it) }

/** A row to check: its product and codes, the quantity picked and where it was picked. */
@Composable
fun CheckingDetailItem(row: CheckingListRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.box_search),
    item2 = BaseListItemModel("Product Code", row.productCode.orEmpty(), R.drawable.barcode),
    item3 = BaseListItemModel("Barcode", row.barcode.orEmpty(), R.drawable.barcode),
    item4 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.box_search),
    item5 = BaseListItemModel("Location", row.locationCode.orEmpty(), R.drawable.box_search),
)

/** CheckingDetailItem as compiled code recomposes it. */
@Composable
fun recomposeCheckingRowItem(row: CheckingListRow, onClick: () -> Any?, changed: Int, composer: Composer, flags: Int): Any =
    CheckingDetailItem(row) { onClick() }

/** The view model's parameters: the group it shows. */
fun fromRow(row: CheckingListGroupedRow): ParametersHolder = parametersOf(row)

/**
 * Default onEvent for the preview: the event is dropped and Unit is returned.
 */
fun ignoreEvent(event: CheckingDetailContract.Event): Any = Unit

/** The confirm dialog dismissed. */
fun onDismiss(onEvent: (CheckingDetailContract.Event) -> Any?): Any? = onEvent(CheckingDetailContract.Event.OnCloseConfirm)

/** The confirm dialog's Yes: the row is checked. */
fun onConfirm(onEvent: (CheckingDetailContract.Event) -> Any?): Any? = onEvent(CheckingDetailContract.Event.OnCompleteChecking)

/**
 * Sent by the top bar's tick when a row is still selected but its sheet is closed.
 */
fun onOpenSheet(onEvent: (CheckingDetailContract.Event) -> Any?): Any? = onEvent(CheckingDetailContract.Event.OnOpenSheet)

/**
 * The sheet's onDismissRequest. The Close button reaches the same event through onSheetHidden once
 * the hide ends.
 */
fun onCloseSheet(onEvent: (CheckingDetailContract.Event) -> Any?): Any? = onEvent(CheckingDetailContract.Event.OnCloseSheet)

fun onSortSelect(onEvent: (CheckingDetailContract.Event) -> Any?, sort: SortItem): Any? =
    onEvent(CheckingDetailContract.Event.OnSortChange(sort))

/** The screen's effects: back to a fresh checking list, this screen and the old list taken off the back stack. */
internal class CheckingDetailEffectCollector(
    private val navigator: DestinationsNavigator,
) : FlowCollector<CheckingDetailContract.Effect> {
    // Effects arrive one at a time, because collect calls emit for each value in turn.
    override suspend fun emit(value: CheckingDetailContract.Effect) {
        when (value) {
            // The navigator is cast to k2.a_2 for this call, and the cast throws if it is any
            // other type. The call passes CheckingScreenDestination, true and a block that
            // configureOptions fills.
            CheckingDetailContract.Effect.NavBack ->
                (navigator as k2.a_2).a(CheckingScreenDestination, true) { navOptions: H1.K -> configureOptions(navOptions) }
        }
    }

    companion object {
        /**
         * Hands the options and CheckingScreenDestination to B0.f_2.y1, with configurePopUp as the
         * block applied to popUpTo.
         */
        @JvmStatic
        fun configureOptions(navOptions: H1.K): Any =
            B0.f_2.y1(navOptions, CheckingScreenDestination) { popUpTo: H1.Y_2 -> configurePopUp(popUpTo) }

        @JvmStatic
        fun configurePopUp(popUpTo: H1.Y_2): Any {
            popUpTo.a = true
            return Unit
        }
    }
}

/** The detail list's own actions: back, refresh, sort and search. */
internal object CheckingDetailListActions {
    /**
     * Each action wraps exactly one event, so the content's lambdas stay a single static call.
     */
    @JvmStatic
    fun onBackClick(onEvent: (CheckingDetailContract.Event) -> Any?): Any? = onEvent(CheckingDetailContract.Event.OnNavBack)

    @JvmStatic
    fun onRefresh(onEvent: (CheckingDetailContract.Event) -> Any?): Any? = onEvent(CheckingDetailContract.Event.OnRefresh)

    @JvmStatic
    fun onSortClick(onEvent: (CheckingDetailContract.Event) -> Any?): Any? = onEvent(CheckingDetailContract.Event.OnShowSortList(true))

    /**
     * Only the text leaves; selection and composition are dropped. Compare the sheet's fields,
     * which pass the whole TextFieldValue.
     */
    @JvmStatic
    fun onFieldChange(onEvent: (CheckingDetailContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(CheckingDetailContract.Event.OnSearch(value.text))
}

/**
 * A row click sends the row object itself as the selection, not its position in the list.
 */
internal object CheckingDetailRowClick {
    @JvmStatic
    fun onItemClick(onEvent: (CheckingDetailContract.Event) -> Any?, row: CheckingListRow): Any? =
        onEvent(CheckingDetailContract.Event.OnSelectChecking(row))
}

/** The sheet's parts: its state, its fields, its choices and Check. */
internal object CheckingDetailSheetActions {
    /** The sheet's state when it opens. */
    @JvmStatic
    fun initialValue(): SheetState = SheetState()

    /** Whether the sheet shows. */
    @JvmStatic
    fun isSheetVisible(sheetState: SheetState): Boolean = sheetState.isVisible

    /** The sheet hid (or its hiding failed): close it. */
    @JvmStatic
    fun onSheetHidden(onEvent: (CheckingDetailContract.Event) -> Any?, error: Throwable?): Any? =
        onEvent(CheckingDetailContract.Event.OnCloseSheet)

    /**
     * Count passes the whole TextFieldValue, keeping cursor and selection, unlike the search,
     * which sends only text.
     */
    @JvmStatic
    fun onCountChange(onEvent: (CheckingDetailContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(CheckingDetailContract.Event.OnCountChange(value))

    /**
     * Pallet number also passes the whole TextFieldValue.
     */
    @JvmStatic
    fun onPalletNumberChange(onEvent: (CheckingDetailContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(CheckingDetailContract.Event.OnPalletNumberChange(value))

    /**
     * A chosen suggestion sends the PalletStatusRow itself. The typed title travels separately as
     * OnPalletStatusTitleChange.
     */
    @JvmStatic
    fun onPalletStatusSelect(onEvent: (CheckingDetailContract.Event) -> Any?, status: PalletStatusRow): Any? =
        onEvent(CheckingDetailContract.Event.OnPalletStatusChange(status))

    /**
     * A chosen suggestion sends the PalletTypeRow itself. The typed title travels separately as
     * OnPalletTypeTitleChange.
     */
    @JvmStatic
    fun onPalletTypeSelect(onEvent: (CheckingDetailContract.Event) -> Any?, type: PalletTypeRow): Any? =
        onEvent(CheckingDetailContract.Event.OnPalletTypeChange(type))

    /** Check: asks to confirm once a row is chosen. */
    @JvmStatic
    fun onConfirm(onEvent: (CheckingDetailContract.Event) -> Any?, state: CheckingDetailContract.State): Any? =
        if (state.selectedChecking != null) onEvent(CheckingDetailContract.Event.OnShowConfirm) else Unit
}
