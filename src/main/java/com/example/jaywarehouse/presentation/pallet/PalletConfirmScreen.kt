/*
 * Draws the pallet confirmation screen from PalletConfirmContract.State and sends every user
 * action back as a PalletConfirmContract.Event. PalletScreen gets its view model from Koin, asks
 * for a reload once, collects effects with the navigator, and hands the state to PalletContent.
 * PalletContent layers a list body, a refresh icon, a timed toast, and overlays that each show
 * while its State field is set: the sort sheet, the product sheet, the confirm dialog and the
 * error dialog. A swipe on a row only asks for confirmation. The row springs back, and the pallet
 * is confirmed only when the dialog's Confirm sends ConfirmPallet.
 */
package com.example.jaywarehouse.presentation.pallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyIcon
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.pallet.PalletConfirmContract.Event
import com.example.jaywarehouse.presentation.pallet.PalletConfirmContract.State
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.Composer

/** The pallet manifests waiting for confirmation (the menu's Pallet Confirm). */
@Composable
fun PalletScreen(navigator: DestinationsNavigator, viewModel: PalletConfirmViewModel = koinViewModel()) {
    // The effect is keyed on Unit, so it runs once when the screen enters composition and not on
    // each recomposition. collect suspends for the screen's lifetime, so ReloadScreen has to be
    // sent before it or it would never go out.
    LaunchedEffect(Unit) {
        viewModel.onEvent(Event.ReloadScreen)
        viewModel.effect.collect(PalletEffectCollector(navigator))
    }
    PalletContent(viewModel.state, viewModel::onEvent)
}

/** The pallet list's preview as compiled code recomposes it. */
@Composable
fun PalletConfirmScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = PalletContent()

/** PalletScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun recomposePalletConfirmScreen(navigator: DestinationsNavigator, viewModel: PalletConfirmViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    if (viewModel == null) PalletScreen(navigator) else PalletScreen(navigator, viewModel)

/**
 * The defaults are an empty State and a sink that drops every event, so the content can be drawn
 * without a view model.
 */
@Composable
fun PalletContent(state: State = State(), onEvent: (Event) -> Unit = { ignoreEvent(it) }) {
    // remember keeps one focus requester for the search field across recompositions.
    val searchFocusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        // The body is drawn first in the Box, so the refresh icon and the toast stack on top of
        // it.
        PalletContentBody(onEvent, state, searchFocusRequester).invoke()
        // The refresh icon is hidden whenever palletLoading is anything other than NONE, so no
        // refresh can be sent while a load runs.
        if (state.palletLoading == Loading.NONE) {
            MyIcon(R.drawable.refresh, Modifier.align(Alignment.TopEnd).padding(15.mdp), onClick = { refresh(onEvent) })
        }
        if (state.toast.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            // The effect is keyed on the toast text, so a new message restarts the 3000 ms wait.
            // If the toast is emptied first, the effect leaves composition and is cancelled before
            // HideToast is sent.
            LaunchedEffect(state.toast) {
                delay(3000)
                closeToast(onEvent)
            }
        }
    }
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { hideSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { sortBy(onEvent, it) },
        )
    }
    // The sheet stays composed while showPalletProducts holds a pallet. Its dismiss sends
    // OnShowPalletProduct(null).
    if (state.showPalletProducts != null) PalletProductSheet(state, onEvent)
    // A pallet chosen by a swipe opens this dialog. It stays until selectedPallet is null again.
    state.selectedPallet?.let { pallet ->
        BasicDialog(
            onDismiss = { deselectPallet(onEvent) },
            saveButtonText = "Confirm",
            onSave = { confirmSelectedPallet(onEvent, state) },
            cancelButtonText = "Cancel",
        ) {
            // orEmpty keeps a null barcode or customer name from printing as "null".
            MyText("Confirm pallet #${pallet.palletBarcode.orEmpty()} of ${pallet.customerName.orEmpty()}?")
        }
    }
    // The dialog shows while errorMessage is non-empty, and its dismiss sends ClearError.
    if (state.errorMessage.isNotEmpty()) ErrorDialog(onDismiss = { closeError(onEvent) }, message = state.errorMessage)
}

/** PalletContent as compiled code recomposes it. */
@Composable
fun recomposePalletConfirmContent(state: State?, onEvent: ((Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    PalletContent(state ?: State()) { onEvent?.invoke(it) }

/** A pallet manifest: a tap shows its products, a swipe asks to confirm it. */
@Composable
fun PalletItem(model: PalletConfirmRow, onClick: () -> Unit, onConfirm: () -> Unit) {
    // positionalThreshold receives the row's full swipe distance. For a 400 px row, swipeThreshold
    // returns 200 px, so the swipe must pass half the width.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { confirmOnSwipe(onConfirm, it) },
        positionalThreshold = { swipeThreshold(it) },
    )
    // Only end-to-start swiping is enabled, so a row can be swiped from one side only.
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = PalletConfirmScreenLambdas.swipeBackground,
        enableDismissFromStartToEnd = false,
    ) {
        // The row body is built from onClick and the row, then invoked in the box's row scope.
        PalletItemBody(onClick, model).invoke(this)
    }
}

/** A product on the pallet: its name, code and quantity. */
@Composable
fun PalletProduct(row: PalletManifestProductRow) = BaseListItem(
    item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.box_search),
    item2 = BaseListItemModel("Code", row.productCode.orEmpty(), R.drawable.barcode),
    item3 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.box_search),
)

/** The products of the pallet whose products show; its end asks for their next page. */
@Composable
fun PalletProductSheet(state: State, onEvent: (Event) -> Unit) = ModalBottomSheet(
    onDismissRequest = { hideProducts(onEvent) },
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // The content is invoked with the sheet's ColumnScope, the current composer and 0 as its
    // changed flags.
    PalletProductsSheetContent(state, onEvent).invoke(this, currentComposer, 0)
}

/**
 * This wraps the chosen sort in OnChangeSort.
 */
fun sortBy(onEvent: (Event) -> Any?, sort: SortItem): Any? = onEvent(Event.OnChangeSort(sort))

/**
 * Returns the current value of any MutableState without a type check.
 */
fun readState(state: MutableState<*>): Any? = state.value

/** A swiped row asks to confirm it ([action]); the row itself springs back. */
fun confirmOnSwipe(action: () -> Any?, value: O.a2_2): Boolean {
    // Any target other than Settled, whichever way the row was swiped, counts as a request to
    // confirm.
    if (value != SwipeToDismissBoxValue.Settled) action()
    // Returning false for every value refuses each change. The box never settles away, so the row
    // stays in the list until the data changes.
    return false
}

/** How far a row must be swiped: half its width. */
fun swipeThreshold(distance: Float): Float = distance * 0.5f

/**
 * This is PalletContent's default sink: every event is dropped and Unit is returned.
 */
fun ignoreEvent(event: Event): Any? = Unit

/**
 * Sent when the sort sheet is dismissed.
 */
fun hideSortList(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnShowSortList(false))

/**
 * Sent when the product sheet is dismissed. It clears showPalletProducts.
 */
fun hideProducts(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnShowPalletProduct(null))

/**
 * Sent when the error dialog is dismissed.
 */
fun closeError(onEvent: (Event) -> Any?): Any? = onEvent(Event.ClearError)

/**
 * Sent when the toast's 3000 ms wait ends.
 */
fun closeToast(onEvent: (Event) -> Any?): Any? = onEvent(Event.HideToast)

/**
 * Sent by the refresh icon, which shows only while palletLoading is NONE.
 */
fun refresh(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnRefresh)

/** The confirm dialog closed without confirming (Cancel or back): the swiped pallet is let go. */
fun deselectPallet(onEvent: (Event) -> Any?): Any? = onEvent(Event.OnSelectPallet(null))

/** The confirm dialog's Confirm: the swiped pallet is confirmed. */
fun confirmSelectedPallet(onEvent: (Event) -> Any?, state: State): Any? =
    state.selectedPallet?.let { onEvent(Event.ConfirmPallet(it)) }

/** PalletItem recomposed, as the compiled row lambdas call it: (row, onClick, onConfirm, changed). */
@Composable
fun renderPalletRow(
    row: PalletConfirmRow, onClick: () -> Any?, onConfirm: () -> Any?, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int,
): Any? = PalletItem(row, { onClick() }, { onConfirm() })

/** PalletProduct recomposed. */
@Composable
fun renderProductRow(row: PalletManifestProductRow, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any? = PalletProduct(row)
