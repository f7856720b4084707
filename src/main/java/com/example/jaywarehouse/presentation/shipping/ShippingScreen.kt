/*
 * ShippingScreen connects the view model: its effects go to ShippingEffectCollector for
 * navigation, and its state and onEvent go to ShippingContent. ShippingContent draws the list
 * through ShippingListContent. It then decides from state fields alone which toast, sort sheet,
 * shipping and pallet sheets, delete, confirm, invoice, rollback and RS dialogs and error dialog
 * to show. User actions are sent as Event values, and a sheet or dialog is closed by sending the
 * event tied to the field that shows it. The small top-level functions are these callbacks under
 * fixed names, and the render and recompose functions call the composables while ignoring their
 * changed, composer and flags arguments.
 */
package com.example.jaywarehouse.presentation.shipping

import O.P1
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow
import com.example.jaywarehouse.data.shipping.models.PalletInShippingRow
import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestRow
import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.example.jaywarehouse.presentation.common.composables.AutoDropDownTextField
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyCheckBox
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract.Event
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract.State
import com.example.jaywarehouse.presentation.shipping.viewmodels.ShippingViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.Composer

/** The shippings (the menu's Shipping): search, sort, create one, and each one's pallets, confirm, invoice and rollback. */
@Composable
fun ShippingScreen(navigator: DestinationsNavigator, viewModel: ShippingViewModel = koinViewModel()) {
    // Keyed on Unit, the effect starts once when the screen enters composition and keeps
    // collecting until it leaves. The navigator captured at that start handles every effect, even
    // if a later recomposition passes another one.
    LaunchedEffect(Unit) {
        viewModel.effect.collect(ShippingEffectCollector(navigator))
    }
    // viewModel::onEvent is the event sink for everything below; state is read from
    // viewModel.state on each recomposition.
    ShippingContent(viewModel.state, viewModel::onEvent)
}

/** The shipping list's preview as compiled code recomposes it. */
@Composable
fun ShippingScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = ShippingContent()

/** ShippingScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun shippingScreenRestart(navigator: DestinationsNavigator, viewModel: ShippingViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    if (viewModel == null) ShippingScreen(navigator) else ShippingScreen(navigator, viewModel)

/**
 * Draws from state alone and sends every action to onEvent; with the defaults it shows an empty
 * State and drops every event through ignoreShippingEvent.
 */
@Composable
fun ShippingContent(state: State = State(), onEvent: (Event) -> Unit = { ignoreShippingEvent(it) }) {
    // Remembered so the search input gets the same FocusRequester across recompositions.
    val searchFocusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        // Called with changed 0, so in ShippingListContent (0 and 11) is 0, not 2, and the check
        // guarding y() is never reached: the list body runs every time ShippingContent does.
        ShippingListContent(onEvent, state, searchFocusRequester).invoke(currentComposer, 0)
        // The first non-empty message wins: actionMessage "" and updateMessage "Saved" show
        // "Saved", and successMessage waits until the other two are empty.
        val toast = listOf(state.actionMessage, state.updateMessage, state.successMessage).firstOrNull { it.isNotEmpty() }
        if (toast != null) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), toast)
            // Keyed on the text: a different message restarts the 3-second wait and the same text
            // does not. If no message remains before 3000 ms, the effect leaves composition and
            // HideToast is not sent.
            LaunchedEffect(toast) {
                delay(3000)
                clearToast(onEvent)
            }
        }
    }
    // The sort sheet shows while showSortList is true; picking a sort sends OnChangeSort and
    // dismissing sends OnShowFilterList(false).
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { dismissSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onSortItemSelected(onEvent, it) },
        )
    }
    // Each of these sheets checks its own field, so nothing here stops two from showing at once if
    // the state sets both.
    if (state.showAddDialog) AddShippingBottomSheet(state, onEvent)
    if (state.shippingForPallet != null) PalletQuantityBottomSheet(state, onEvent)
    if (state.showAddPallet) AddPalletQuantity(state, onEvent)
    if (state.palletIdToUpdate != null) UpdatePalletQuantity(state, onEvent)
    if (state.palletProductsShown != null) PalletProductSheet(state, onEvent)
    // The text names the pallet's quantity, type and customer, with a null type or customer shown
    // as empty text; Delete sends DeletePallet with that pallet.
    state.selectedShippingPallet?.let { pallet ->
        BasicDialog(
            onDismiss = { dismissDeleteDialog(onEvent) },
            saveButtonText = "Delete",
            onSave = { onEvent(Event.DeletePallet(pallet)) },
            cancelButtonText = "Cancel",
        ) { MyText("Delete ${pallet.palletQuantity} ${pallet.palletTypeTitle.orEmpty()} of ${pallet.customerName.orEmpty()}?") }
    }
    // Confirm goes through sendConfirmEvent, which reads shippingForConfirm from the same state
    // again, so it sends the row shown here.
    state.shippingForConfirm?.let { row ->
        BasicDialog(
            onDismiss = { dismissConfirmDialog(onEvent) },
            saveButtonText = "Confirm",
            onSave = { sendConfirmEvent(onEvent, state) },
            cancelButtonText = "Cancel",
        ) { MyText("Confirm shipping ${row.shippingNumber.orEmpty()}?") }
    }
    // Dismissing sends OnShowInvoice(null) inline rather than through a named dismiss function;
    // Create goes through sendInvoiceEvent.
    state.shippingForInvoice?.let { row ->
        BasicDialog(
            onDismiss = { onEvent(Event.OnShowInvoice(null)) },
            saveButtonText = "Create",
            onSave = { sendInvoiceEvent(onEvent, state) },
            cancelButtonText = "Cancel",
        ) { MyText("Create the invoice of shipping ${row.shippingNumber.orEmpty()}?") }
    }
    // Dismissing sends OnShowRollbackConfirm(null); Rollback goes through sendRollbackEvent with
    // selectedRollbackShipping.
    state.selectedRollbackShipping?.let { row ->
        BasicDialog(
            onDismiss = { onEvent(Event.OnShowRollbackConfirm(null)) },
            saveButtonText = "Rollback",
            onSave = { sendRollbackEvent(onEvent, state) },
            cancelButtonText = "Cancel",
        ) { MyText("Roll back shipping ${row.shippingNumber.orEmpty()}?") }
    }
    // Copied to a local so the null check below also lets the dialog text use it as non-null.
    val rsShipping = state.shippingForRsInterface
    // The RS dialog needs both the showRsInterface flag and a shipping; either one alone shows
    // nothing.
    if (state.showRsInterface && rsShipping != null) {
        // Send puts only the shipping into CreateRSInterface; the four fields below reach the view
        // model solely through their own change events.
        BasicDialog(
            onDismiss = { onEvent(Event.OnShowRsInterface(null)) },
            saveButtonText = "Send",
            onSave = { sendRsInterfaceEvent(onEvent, state) },
            cancelButtonText = "Cancel",
        ) {
            MyText("Send shipping ${rsShipping.shippingNumber.orEmpty()} to RS")
            InputTextField(state.shippingNumber, { onEvent(Event.OnShippingNumberChange(it)) }, label = "Shipping Number")
            InputTextField(state.shippingDate, { onEvent(Event.OnShippingDateChange(it)) }, label = "Shipping Date")
            InputTextField(state.plateNumber, { onEvent(Event.OnPlateNumberChange(it)) }, label = "Plate Number")
            InputTextField(state.invoiceNumber, { onEvent(Event.OnInvoiceNumberChange(it)) }, label = "Invoice Number")
            // Tapping anywhere on the row sends the opposite of manifestShown, while the checkbox
            // sends the value it reports, so both paths set the same flag.
            Row(Modifier.fillMaxWidth().clickable { onEvent(Event.OnShowManifest(!state.manifestShown)) }, verticalAlignment = Alignment.CenterVertically) {
                MyCheckBox(checked = state.manifestShown, onCheckedChange = { onEvent(Event.OnShowManifest(it)) })
                MyText("Show Manifest")
            }
        }
    }
    // Error texts are checked in this order and the first non-empty one is shown: errorMessage ""
    // and error "Timeout" show "Timeout" even if message is also set.
    val error = listOf(state.errorMessage, state.error, state.message, state.mainError).firstOrNull { it.isNotEmpty() }
    // Dismissing sends ClearError once, whichever of the four texts was shown.
    if (error != null) ErrorDialog(onDismiss = { clearError(onEvent) }, message = error)
}

/** ShippingContent as compiled code recomposes it. */
@Composable
fun shippingContentRestart(state: State?, onEvent: ((Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    ShippingContent(state ?: State()) { onEvent?.invoke(it) }

/** A shipping: a tap opens its pallet manifests; its buttons open its pallet quantities, confirm, invoice and rollback. */
@Composable
fun ShippingItem(
    row: ShippingRow,
    onClick: () -> Unit,
    onPalletQuantity: () -> Unit,
    onConfirm: () -> Unit,
    onInvoice: () -> Unit,
    onRollback: () -> Unit,
    onRsInterface: () -> Unit,
) = Column(Modifier.fillMaxWidth()) {
    ShippingRowItem(row, onClick)
    // The five action buttons share the width equally through weight 1f, 4 mdp apart.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.mdp)) {
        MyButton(Modifier.weight(1f), onPalletQuantity, "Pallets")
        MyButton(Modifier.weight(1f), onConfirm, "Confirm")
        MyButton(Modifier.weight(1f), onInvoice, "Invoice")
        MyButton(Modifier.weight(1f), onRollback, "Rollback")
        MyButton(Modifier.weight(1f), onRsInterface, "RS")
    }
}

/**
 * Status and invoice number are joined by a space when the invoice is set: "Shipped" and "INV-7"
 * give "Shipped INV-7", a null invoice gives the status alone, and a null status with an invoice
 * gives " INV-7".
 */
@Composable
private fun ShippingRowItem(row: ShippingRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Shipping", row.shippingNumber.orEmpty(), R.drawable.barcode),
    item2 = BaseListItemModel("Status", row.shippingStatus.orEmpty() + (row.invoiceNumber?.let { " $it" } ?: ""), R.drawable.box_search),
    item3 = BaseListItemModel("Customer", row.customerName.orEmpty(), R.drawable.user_square),
    item4 = BaseListItemModel("Driver", row.driverFullName.orEmpty(), R.drawable.user_square),
    item5 = BaseListItemModel("Car", row.carNumber.orEmpty(), R.drawable.box_search),
)

/** The sheet that creates a shipping: the driver by TIN, the customer, and the pallets scanned one by one. */
@Composable
fun AddShippingBottomSheet(state: State, onEvent: (Event) -> Unit) = ModalBottomSheet(
    onDismissRequest = { dismissAddSheet(onEvent) },
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    Column(Modifier.padding(horizontal = 24.mdp).padding(bottom = 24.mdp)) {
        MyText("New Shipping")
        // Text edits go through ShippingAddShippingSheetActions, while onAny sends OnScanDriverTin
        // directly to onEvent.
        InputTextField(
            state.driverTin, { ShippingAddShippingSheetActions.onDriverTinChange(onEvent, it) }, onAny = { onEvent(Event.OnScanDriverTin) },
            label = "Driver TIN",
        )
        InputTextField(state.fullName, { ShippingAddShippingSheetActions.onDriverNameChange(onEvent, it) }, label = "Driver Name")
        InputTextField(state.carNumber, { ShippingAddShippingSheetActions.onCarNumberChange(onEvent, it) }, label = "Car Number")
        InputTextField(state.trailerNumber, { ShippingAddShippingSheetActions.onTrailerChange(onEvent, it) }, label = "Trailer Number")
        // Typing sends OnCustomerNameChange, choosing from state.customers sends
        // OnCustomerSelected, and opening the list goes through onShowCustomers.
        AutoDropDownTextField(
            state.customerName, { onEvent(Event.OnCustomerNameChange(it)) }, "Select Customer", state.customers, { onEvent(Event.OnCustomerSelected(it)) },
            onExpand = { ShippingAddShippingSheetActions.onShowCustomers(onEvent) },
        )
        // onAny sends OnScanPalletBarcode, the same event a tapped ready pallet sends below.
        InputTextField(
            state.barcode, { ShippingAddShippingSheetActions.onPalletNumberChange(onEvent, it) }, onAny = { onEvent(Event.OnScanPalletBarcode) },
            label = "Pallet Barcode",
        )
        Spacer(Modifier.height(10.mdp))
        // The rows are added by sheetContent into this LazyColumn's scope.
        LazyColumn(Modifier.fillMaxWidth()) { ShippingAddShippingSheetActions.sheetContent(state, onEvent, this) }
        // The count is the size of the whole palletManifestList, while the list below leaves out
        // any pallet whose barcode matches one in createPallets; two null barcodes count as a
        // match.
        MyText(
            "Ready to ship: ${state.palletManifestList.size} pallets",
            Modifier.clickable { ShippingAddShippingSheetActions.onShowPallets(onEvent) },
        )
        // a ready pallet chosen is scanned as its barcode would be
        if (state.showPallets) state.palletManifestList.filter { ready -> state.createPallets.none { it.palletBarcode == ready.palletBarcode } }.forEach { pallet ->
            MyText(
                "#${pallet.palletBarcode.orEmpty()} ${pallet.customerName.orEmpty()}",
                Modifier.fillMaxWidth().clickable {
                    // The barcode field is replaced by this pallet's barcode, or by empty text if
                    // it has none, before the scan event is sent.
                    onEvent(Event.OnPalletBarcodeChange(androidx.compose.ui.text.input.TextFieldValue(pallet.palletBarcode.orEmpty())))
                    onEvent(Event.OnScanPalletBarcode)
                }.padding(10.mdp),
            )
        }
        Spacer(Modifier.height(10.mdp))
        // Shows loading while isCreatingShipping; submitting goes through onSubmitClick without
        // reading the fields here.
        MyButton(
            Modifier.fillMaxWidth(), { ShippingAddShippingSheetActions.onSubmitClick(onEvent) }, "Create Shipping",
            isLoading = state.isCreatingShipping,
        )
    }
}

/** A scanned pallet on the new shipping: a tap shows its products, a swipe takes it off. */
@Composable
fun PalletBarcode(row: ShippingPalletManifestRow, onClick: () -> Unit, onRemove: () -> Unit) {
    // Any swipe past half the row's width, in either direction, runs onRemove and springs back,
    // since confirmPalletSheetChange returns false: a 300 px row acts at 150 px.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { confirmPalletSheetChange(onRemove, it) }, positionalThreshold = ::onShippingSwipeProgress,
    )
    SwipeToDismissBox(dismissState, backgroundContent = { MyText("Remove") }) {
        // onClick is wrapped by action into the () -> Any? that the row content takes.
        ShippingPalletBarcodeContent(action(onClick), row).invoke(y.Z_2, currentComposer, 0)
    }
}

/** Compiled callers' PalletBarcode: (row, onClick, onRemove, composer, changed). */
@Composable
fun PalletBarcode(row: ShippingPalletManifestRow, onClick: () -> Unit, onRemove: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    PalletBarcode(row, onClick, onRemove)

/** A shipping's pallet quantities: each one swiped is deleted, tapped is edited; add one, or confirm them all. */
@Composable
fun PalletQuantityBottomSheet(state: State, onEvent: (Event) -> Unit) {
    // Sheet state and coroutine scope are created here and passed down so the content works on
    // this same sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = { dismissQuantitySheet(onEvent) }, sheetState = sheetState) {
        PalletQuantityBottomSheetContent(onEvent, sheetState, state, scope)
    }
}

/** A pallet quantity: its customer, type, status and count; a swipe asks to delete it, a tap edits it. */
@Composable
fun PalletQuantity(row: PalletInShippingRow, onRemove: () -> Unit, onEdit: () -> Unit) {
    // Same swipe rules as PalletBarcode: half the width, either direction, and the row springs
    // back after onRemove runs.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { confirmPalletSheetChange(onRemove, it) }, positionalThreshold = ::onShippingSwipeProgress,
    )
    SwipeToDismissBox(dismissState, backgroundContent = { MyText("Delete") }) {
        ShippingPalletQuantityContent(action(onEdit), row).invoke(y.Z_2, currentComposer, 0)
    }
}

/**
 * No loading flag is passed, so the Add button never shows loading.
 */
@Composable
fun AddPalletQuantity(state: State, onEvent: (Event) -> Unit) = PalletQuantityForm(
    "Add Pallet Quantity", state, onEvent, { dismissPalletSheet(onEvent) }, "Add", { ShippingAddPalletQuantityActions.onSubmitClick(onEvent) },
)

/**
 * Unlike the add form, the Save button shows loading from isUpdatingPallet, and submitting hands
 * the whole state to submitQuantity.
 */
@Composable
fun UpdatePalletQuantity(state: State, onEvent: (Event) -> Unit) = PalletQuantityForm(
    "Edit Pallet Quantity", state, onEvent, { dismissUpdateSheet(onEvent) }, "Save",
    { ShippingUpdatePalletQuantityActions.submitQuantity(onEvent, state) },
    state.isUpdatingPallet,
)

/**
 * Shared by the add and edit forms, which differ only in title, dismiss, button text, submit and
 * loading. Typing in a drop-down sends its change event directly, while a pick goes through
 * ShippingAddPalletQuantityActions in both forms.
 */
@Composable
private fun PalletQuantityForm(
    title: String, state: State, onEvent: (Event) -> Unit, onDismiss: () -> Unit, submit: String, onSubmit: () -> Unit, loading: Boolean = false,
) = ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
    Column(Modifier.padding(horizontal = 24.mdp).padding(bottom = 24.mdp)) {
        MyText(title)
        AutoDropDownTextField(
            state.palletCustomer, { onEvent(Event.OnPalletCustomerChange(it)) }, "Pallet Customer", state.customers,
            { ShippingAddPalletQuantityActions.onCustomerSelected(onEvent, it) },
        )
        AutoDropDownTextField(
            state.palletTypeText, { onEvent(Event.OnPalletTypeChange(it)) }, "Pallet Type", state.palletTypesList,
            { ShippingAddPalletQuantityActions.onPalletTypeSelected(onEvent, it) },
        )
        AutoDropDownTextField(
            state.palletStatusText, { onEvent(Event.OnPalletStatusChange(it)) }, "Pallet Status", state.palletStatusesList,
            { ShippingAddPalletQuantityActions.onPalletStatusSelected(onEvent, it) },
        )
        InputTextField(state.palletQuantity, { ShippingAddPalletQuantityActions.onQuantityChange(onEvent, it) }, label = "Pallet Quantity")
        InputTextField(state.palletDescription, { ShippingAddPalletQuantityActions.onDescriptionChange(onEvent, it) }, label = "Description")
        Spacer(Modifier.height(10.mdp))
        MyButton(Modifier.fillMaxWidth(), onSubmit, submit, isLoading = loading)
    }
}

/** The products of the pallet tapped in the add sheet. */
@Composable
fun PalletProductSheet(state: State, onEvent: (Event) -> Unit) = ModalBottomSheet(
    onDismissRequest = { dismissProductSheet(onEvent) },
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // The content is given ColumnScopeInstance as its scope.
    ShippingPalletProductSheetContent(state).invoke(ColumnScopeInstance, currentComposer, 0)
}

/** A product on a pallet: its name, code and quantity. */
@Composable
internal fun PalletProduct(row: PalletManifestProductRow) = BaseListItem(
    item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.box_search),
    item2 = BaseListItemModel("Code", row.productCode.orEmpty(), R.drawable.barcode),
    item3 = BaseListItemModel("Quantity", row.quantity?.toString().orEmpty(), R.drawable.box_search),
)

/** [onClick] as the compiled rows take it. */
private fun action(onClick: () -> Unit) = object : () -> Any? {
    // Returns onClick's Unit as Any?, so the wrapper adds no behaviour.
    override fun invoke(): Any? = onClick()
}

/** A swiped row runs [action] and springs back. */
fun swiped(action: () -> Unit, value: SwipeToDismissBoxValue): Boolean {
    // Settled, the value a row rests at, does nothing; any swiped value runs action once per call.
    if (value != SwipeToDismissBoxValue.Settled) action()
    // Returning false refuses the new value, so the row never stays dismissed and removal is left
    // to the action.
    return false
}

fun onSortItemSelected(onEvent: (Event) -> Unit, sort: com.example.jaywarehouse.presentation.common.utils.SortItem): Any? =
    onEvent(Event.OnChangeSort(sort))

internal suspend fun awaitSheetState(state: P1) {
    state.b();
};

/** The shipping list's event, as the add sheet's pallet rows name it. */
typealias ShippingEvent = com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract.Event

/** PalletBarcode recomposed, as the compiled row lambdas call it: (row, onClick, onRemove, changed). */
@Composable
fun renderPalletManifestRow(
    row: ShippingPalletManifestRow, onClick: () -> Any?, onRemove: () -> Any?, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int,
): Any? = PalletBarcode(row, { onClick() }, { onRemove() })

/** PalletQuantity recomposed: (row, onRemove, onEdit, changed). */
@Composable
fun renderPalletInShippingRow(
    row: PalletInShippingRow, onRemove: () -> Any?, onEdit: () -> Any?, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int,
): Any? = PalletQuantity(row, { onRemove() }, { onEdit() })

/** PalletProduct recomposed. */
@Composable
fun renderProductRow(row: PalletManifestProductRow, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any? = PalletProduct(row)

// --- This screen's callbacks under the names the compiled lambda classes call them by ---

fun dismissSortList(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowFilterList(false))

/**
 * Sent when the sheet shown for showAddDialog is dismissed.
 */
fun dismissAddSheet(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowAddDialog(false))

/**
 * Sent with null when the sheet shown while shippingForPallet is set is dismissed.
 */
fun dismissQuantitySheet(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowPalletQuantitySheet(null))

/**
 * Sent with false when the add form shown for showAddPallet is dismissed.
 */
fun dismissPalletSheet(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowAddPallet(false))

/**
 * Sent with null when the edit form, shown while palletIdToUpdate is set, is dismissed.
 */
fun dismissUpdateSheet(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowUpdatePallet(null))

/**
 * Sent with null when the product sheet shown for palletProductsShown is dismissed.
 */
fun dismissProductSheet(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowPalletProducts(null))

/**
 * Sent with null when the delete dialog for selectedShippingPallet is dismissed.
 */
fun dismissDeleteDialog(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowConfirmDeletePallet(null))

/**
 * Sent with null when the confirm dialog for shippingForConfirm is dismissed.
 */
fun dismissConfirmDialog(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowConfirm(null))

fun clearError(onEvent: (Event) -> Unit): Any? = onEvent(Event.ClearError)

/**
 * Sent by the toast's 3-second wait in ShippingContent.
 */
fun clearToast(onEvent: (Event) -> Unit): Any? = onEvent(Event.HideToast)

fun refreshList(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnRefresh)

/**
 * Sends the same OnRefresh as refreshList.
 */
fun retryLoad(onEvent: (Event) -> Unit): Any? = refreshList(onEvent)

/**
 * Sends OnReachEnd through ShippingListContent's companion, the same event as reachEnd there.
 */
fun loadNextPage(onEvent: (Event) -> Unit): Any? = ShippingListContent.reachEnd(onEvent)

/** The dialog's shipping is confirmed. */
fun sendConfirmEvent(onEvent: (Event) -> Any?, state: State): Any? = state.shippingForConfirm?.let { onEvent(Event.ConfirmShipping(it)) }

/**
 * Sends nothing and returns null when no shipping is set for the invoice.
 */
fun sendInvoiceEvent(onEvent: (Event) -> Any?, state: State): Any? = state.shippingForInvoice?.let { onEvent(Event.CreateInvoice(it)) }

/**
 * Returns null without an event when selectedRollbackShipping is null.
 */
fun sendRollbackEvent(onEvent: (Event) -> Any?, state: State): Any? =
    state.selectedRollbackShipping?.let { onEvent(Event.RollbackShipping(it)) }

/** The dialog's shipping is sent to RS with the values the dialog holds. */
fun sendRsInterfaceEvent(onEvent: (Event) -> Any?, state: State): Any? =
    state.shippingForRsInterface?.let { onEvent(Event.CreateRSInterface(it)) }

/** A swiped scanned pallet of the add sheet leaves it; a swiped pallet quantity asks to be deleted. */
fun confirmPalletSheetChange(action: () -> Unit, value: O.a2_2): Boolean = swiped(action, value as SwipeToDismissBoxValue)

/** How far a scanned pallet or a shipping's pallet is swiped before it goes: half the row. */
fun onShippingSwipeProgress(totalDistance: Float): Float = totalDistance / 2

/** The preview's event handler. */
fun ignoreShippingEvent(event: Event): Any? = Unit

/**
 * Sets the flag to true and returns Unit as Any?; hideAddShippingSheet below sets it back to
 * false.
 */
fun showAddShippingSheet(shown: androidx.compose.runtime.MutableState<Boolean>): Any? {
    shown.value = true
    return Unit
}

fun hideAddShippingSheet(shown: androidx.compose.runtime.MutableState<Boolean>): Any? {
    shown.value = false
    return Unit
}

/**
 * Forwards to ShippingContent; changed, composer and flags are not used, as in the recompose
 * functions below.
 */
fun recomposeShippingContent(state: State, onEvent: (Event) -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any? =
    ShippingContent(state, onEvent)

fun recomposeAddShippingBottomSheet(
    state: State, onEvent: (Event) -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int,
): Any? = AddShippingBottomSheet(state, onEvent)

fun recomposePalletQuantityBottomSheet(
    state: State, onEvent: (Event) -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int,
): Any? = PalletQuantityBottomSheet(state, onEvent)

fun recomposeAddPalletQuantity(state: State, onEvent: (Event) -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any? =
    AddPalletQuantity(state, onEvent)

fun recomposeUpdatePalletQuantity(
    state: State, onEvent: (Event) -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int,
): Any? = UpdatePalletQuantity(state, onEvent)
