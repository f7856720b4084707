/*
 * Shows one shipping's detail screen: its header and pallet manifests, plus a delete confirmation,
 * a pallet products sheet, a sort sheet, a toast and an error dialog. ShippingDetailScreen gets
 * its view model from Koin with the shipping as its parameter, collects its effects into
 * ShippingDetailEffectCollector, and passes state and onEvent to ShippingDetailContent.
 * ShippingDetailContent holds no screen state of its own. It draws each overlay from State fields
 * and sends each dismissal back as an event. PalletBarcode wraps a pallet row in a swipe box whose
 * confirm callback can ask for removal.
 */
package com.example.jaywarehouse.presentation.shipping

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.picking.models.PalletManifest
import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract.Event
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract.State
import com.example.jaywarehouse.presentation.shipping.viewmodels.ShippingDetailViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.Composer

/** A shipping: its header and pallet manifests; a scanned barcode adds a pallet, a swipe removes one, a tap shows its products. */
@Composable
fun ShippingDetailScreen(
    navigator: DestinationsNavigator,
    shipping: ShippingRow,
    viewModel: ShippingDetailViewModel = koinViewModel { initialShippingRow(shipping) },
) {
    // Runs once while the screen is composed and suspends in collect. No fetch event is sent from
    // here.
    LaunchedEffect(Unit) {
        viewModel.effect.collect(ShippingDetailEffectCollector(navigator))
    }
    ShippingDetailContent(viewModel.state, viewModel::onEvent)
}

/** ShippingDetailScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun recomposeShippingRow(
    navigator: DestinationsNavigator, shipping: ShippingRow, viewModel: ShippingDetailViewModel?,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = if (viewModel == null) ShippingDetailScreen(navigator, shipping) else ShippingDetailScreen(navigator, shipping, viewModel)

/**
 * The defaults draw an empty State and drop every event.
 */
@Composable
fun ShippingDetailContent(state: State = State(), onEvent: (Event) -> Unit = { ignoreDetailEvent(it) }) {
    // Remembered across recompositions and handed to the list content.
    val focusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        ShippingDetailListContent(state, onEvent, focusRequester).invoke()
        // Keyed on the toast text, so a new message restarts the 3-second timer, after which
        // HideToast is sent.
        if (state.toast.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            LaunchedEffect(state.toast) {
                delay(3000)
                clearToast(onEvent)
            }
        }
    }
    // Copied to a local so the null check below smart-casts it and the dialog text can read
    // palletBarcode.
    val forDelete = state.selectedForDelete
    if (state.showDeleteConfirm && forDelete != null) {
        // Remove sends OnDeletePallet with selectedForDelete read from the state passed in;
        // dismissing sends OnSelectForDelete(null).
        BasicDialog(
            onDismiss = { dismissDeleteDialog(onEvent) },
            saveButtonText = "Remove",
            onSave = { confirmDelete(onEvent, state) },
            cancelButtonText = "Cancel",
        ) { MyText("Remove pallet #${forDelete.palletBarcode.orEmpty()} from this shipping?") }
    }
    // The sheet state is remembered inside this branch, so each opening starts fresh. Closing
    // sends OnSelectPallet(null), and the content is drawn with ColumnScopeInstance as its column
    // receiver.
    if (state.selectedPallet != null) {
        ModalBottomSheet(
            onDismissRequest = { dismissPalletSheet(onEvent) },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) { ShippingDetailPalletProductSheetContent(state).invoke(ColumnScopeInstance) }
    }
    // Choosing an item sends OnSortItemChange, and dismissing sends OnShowSortList(false).
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { dismissSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnSortItemChange(it)) },
        )
    }
    // isError and error are both strings, and the first non-empty one wins. With isError empty and
    // error "Pallet not found", the dialog shows the latter; if both are set, isError's text is
    // shown.
    val error = listOf(state.isError, state.error).firstOrNull { it.isNotEmpty() }
    // Dismissing sends ClearError, whichever field held the message.
    if (error != null) ErrorDialog(onDismiss = { clearError(onEvent) }, message = error)
}

/** ShippingDetailContent as compiled code recomposes it. */
@Composable
fun shippingDetailContentRestart(state: State?, onEvent: ((Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    ShippingDetailContent(state ?: State()) { onEvent?.invoke(it) }

/** The shipping's header: number, status, customer, driver and car. */
@Composable
fun ShippingItem(row: ShippingRow) = BaseListItem(
    item1 = BaseListItemModel("Shipping", row.shippingNumber.orEmpty() + " " + row.shippingStatus.orEmpty(), R.drawable.barcode),
    item2 = BaseListItemModel("Customer", row.customerName.orEmpty(), R.drawable.user_square),
    item3 = BaseListItemModel("Driver", row.driverFullName.orEmpty() + " " + row.driverTin.orEmpty(), R.drawable.user_square),
    item4 = BaseListItemModel("Car", row.carNumber.orEmpty(), R.drawable.box_search),
    item5 = BaseListItemModel("Trailer", row.trailerNo.orEmpty(), R.drawable.box_search),
)

/** A pallet manifest on the shipping: a tap shows its products, a swipe asks to remove it. */
@Composable
fun PalletBarcode(pallet: PalletManifest, onClick: () -> Unit, onRemove: () -> Unit) {
    // A swipe reaching a new value goes through confirmDetailSheetChange, which passes onRemove
    // and the value to swiped. Its Boolean decides whether the box settles on that value.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { confirmDetailSheetChange(onRemove, it) }, positionalThreshold = ::onShippingSwipeProgress,
    )
    // While swiping, the row reveals a "Remove" label behind it.
    SwipeToDismissBox(dismissState, backgroundContent = { MyText("Remove") }) {
        // The row content is drawn with the box's row scope as its receiver.
        ShippingDetailPalletBarcodeContent(onClick, pallet).invoke(this)
    }
}

/** PalletBarcode recomposed, as the compiled row lambdas call it: (pallet, onClick, onRemove, changed). */
@Composable
fun renderPalletManifest(
    pallet: PalletManifest, onClick: () -> Any?, onRemove: () -> Any?, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int,
): Any? = PalletBarcode(pallet, { onClick() }, { onRemove() })

/** The shipping's header recomposed. */
@Composable
fun renderShippingRow(row: ShippingRow, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any? = ShippingItem(row)

// --- This screen's callbacks under the names the compiled lambda classes call them by ---

/** The view model's parameters: the shipping opened. */
fun initialShippingRow(shipping: ShippingRow) = parametersOf(shipping)

/**
 * Each of these helpers sends the one event tied to closing or clearing its overlay and returns
 * the result of onEvent.
 */
fun dismissPalletSheet(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnSelectPallet(null))

fun dismissDeleteDialog(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnSelectForDelete(null))

fun dismissSortList(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowSortList(false))

fun clearError(onEvent: (Event) -> Unit): Any? = onEvent(Event.ClearError)

/**
 * Sent when the toast's 3-second wait ends.
 */
fun clearToast(onEvent: (Event) -> Unit): Any? = onEvent(Event.HideToast)

/** The dialog's pallet leaves the shipping. */
fun confirmDelete(onEvent: (Event) -> Unit, state: State): Any? = state.selectedForDelete?.let { onEvent(Event.OnDeletePallet(it)) }

/** A swiped pallet asks to be removed. */
fun confirmDetailSheetChange(action: () -> Unit, value: O.a2_2): Boolean =
    swiped(action, value as androidx.compose.material3.SwipeToDismissBoxValue)

/** The preview's event handler. */
fun ignoreDetailEvent(event: Event): Any? = Unit

/**
 * Sets the given flag to true and returns Unit; hidePalletSheet below sets it to false.
 */
fun showPalletSheet(shown: androidx.compose.runtime.MutableState<Boolean>): Any? {
    shown.value = true
    return Unit
}

fun hidePalletSheet(shown: androidx.compose.runtime.MutableState<Boolean>): Any? {
    shown.value = false
    return Unit
}
