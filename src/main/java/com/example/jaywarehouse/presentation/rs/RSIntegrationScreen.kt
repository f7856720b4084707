/*
 * Shows the RS integration screen: a list of POD invoices, a sort sheet, a toast, an error dialog
 * and, for a chosen invoice, a sheet to update its driver. RSScreen wires in the view model: it
 * asks for data once, forwards effects to RSIntegrationEffectCollector, and passes state and
 * onEvent to RSContent. RSContent holds no state of its own. It draws every overlay from State
 * fields and turns each user action into an Event through the small top-level helpers.
 */
package com.example.jaywarehouse.presentation.rs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.rs.models.PODInvoiceRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.rs.RSIntegrationContract.Event
import com.example.jaywarehouse.presentation.rs.RSIntegrationContract.State
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.Composer

/** The POD invoices of the RS integration (the menu's RS Integration); a row opens its update-driver sheet. */
@Composable
fun RSScreen(navigator: DestinationsNavigator, viewModel: RSIntegrationViewModel = koinViewModel()) {
    // Keyed on Unit, so this runs once while the screen stays composed. FetchData is sent before
    // collect because collect suspends here until the effect is cancelled.
    LaunchedEffect(Unit) {
        viewModel.onEvent(Event.FetchData)
        viewModel.effect.collect(RSIntegrationEffectCollector(navigator))
    }
    RSContent(viewModel.state, viewModel::onEvent)
}

/** The invoice list's preview as compiled code recomposes it. */
@Composable
fun RSIntegrationScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = RSContent()

/** RSScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun rsIntegrationScreenRestart(navigator: DestinationsNavigator, viewModel: RSIntegrationViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    if (viewModel == null) RSScreen(navigator) else RSScreen(navigator, viewModel)

/**
 * Both parameters have defaults, so this can draw an empty State whose events are dropped.
 */
@Composable
fun RSContent(state: State = State(), onEvent: (Event) -> Unit = { ignoreEvent(it) }) {
    // Remembered so the same requester survives recompositions; it is handed to the list content.
    val searchFocusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        RSIntegrationListContent(onEvent, state, searchFocusRequester).invoke()
        // The toast's effect is keyed on its text, so a new message restarts the 3-second wait.
        // Once the text is empty, the effect leaves composition and is cancelled.
        if (state.toast.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            LaunchedEffect(state.toast) {
                delay(3000)
                clearError(onEvent)
            }
        }
    }
    // Dismissing sends OnShowSortList(false), and choosing an item sends OnSortChange with that
    // item.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { dismissSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onSortItemSelected(onEvent, it) },
        )
    }
    // The sheet needs both the flag and a chosen invoice; the sheet content also returns early
    // without one.
    if (state.showUpdateDriverSheet && state.selectedRs != null) UpdateDriverBottomSheet(state, onEvent)
    // Shown while errorMessage is non-empty; dismissing it sends CloseError.
    if (state.errorMessage.isNotEmpty()) ErrorDialog(onDismiss = { clearError(onEvent) }, message = state.errorMessage)
}

/** RSContent as compiled code recomposes it. */
@Composable
fun rsIntegrationContentRestart(state: State?, onEvent: ((Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    RSContent(state ?: State()) { onEvent?.invoke(it) }

/** A POD invoice: its number and customer, the shipping it went on and that shipping's driver and car. */
@Composable
fun RsItem(row: PODInvoiceRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Invoice", row.invoiceNumber.orEmpty(), R.drawable.box_search),
    item2 = BaseListItemModel("Customer", row.customerName.orEmpty(), R.drawable.user_square),
    item3 = BaseListItemModel("Shipping", row.shippingNumber.orEmpty(), R.drawable.shipping),
    item4 = BaseListItemModel("Driver", row.driverFullName.orEmpty(), R.drawable.user_square),
    item5 = BaseListItemModel("Car", row.carNumber.orEmpty(), R.drawable.barcode),
)

/** The sheet of the invoice chosen: the driver's TIN (Enter looks the driver up), name, car and trailer, and Submit. */
@Composable
fun UpdateDriverBottomSheet(state: State, onEvent: (Event) -> Unit) {
    // skipPartiallyExpanded opens the sheet straight to full height. The state and scope are
    // passed to the content so its Cancel button can act on the sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // A swipe-down or an outside tap closes the sheet by clearing the chosen invoice, not through
    // the sheet state.
    ModalBottomSheet(
        onDismissRequest = { dismissDriverSheet(onEvent) },
        sheetState = sheetState,
    ) {
        RSIntegrationUpdateDriverSheetContent(state, onEvent, sheetState, scope).invoke()
    }
}

/**
 * These helpers each turn one UI callback into one Event and return the result of onEvent.
 */
fun onSortItemSelected(onEvent: (Event) -> Unit, sort: SortItem): Any? = onEvent(Event.OnSortChange(sort))

fun dismissSortList(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowSortList(false))

/** The update-driver sheet closed without submitting: the invoice is let go. */
fun dismissDriverSheet(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnSelectRs(null))

/**
 * Sent both on the error dialog's dismiss and when the toast's 3-second wait ends.
 */
fun clearError(onEvent: (Event) -> Unit): Any? = onEvent(Event.CloseError)

/**
 * Calls onBack and returns whatever it returns.
 */
fun handleBack(onBack: () -> Any?): Any? = onBack()

/**
 * The default handler of RSContent, which drops every event.
 */
fun ignoreEvent(event: Event): Any? = Unit
