/*
 * Shows the detail rows of one grouped putaway row and the sheet where a row's location and
 * quantity are entered. PutawayDetailScreen gets its view model from Koin with the grouped row as
 * parameter, fetches once, and hands effects to a collector. PutawayDetailContent draws only from
 * the state it is given and reports each input as an event, so it also works with a default state
 * and a handler that drops events. The helper object and the row class turn clicks and text
 * changes into contract events. The state decides which sheet, dialog or toast is on screen.
 * JvmName sets the JVM class name of the top-level functions.
 */
@file:JvmName("PutawayDetailScreenComposable")

package com.example.jaywarehouse.presentation.putaway

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import com.example.jaywarehouse.data.putaway.model.PutawayListRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract
import com.example.jaywarehouse.presentation.putaway.viewmodels.PutawayDetailViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.Composer

/** The rows of one receipt ready to put away; a row opens its sheet, where its location and quantity are put. */
@Composable
fun PutawayDetailScreen(
    navigator: DestinationsNavigator,
    putRow: PutawayListGroupedRow,
    viewModel: PutawayDetailViewModel = koinViewModel { PutawayDetailScreenKt.viewModelParameters(putRow) },
) {
    // Keyed on Unit, so it runs once while the screen stays in composition. FetchData is sent
    // before collect, because collect suspends for as long as the effect runs.
    LaunchedEffect(Unit) {
        viewModel.onEvent(PutawayDetailContract.Event.FetchData)
        viewModel.effect.collect(PutawayDetailEffectCollector(navigator))
    }
    // The handler is passed as a method reference, so the content reaches the view model only
    // through events.
    PutawayDetailContent(viewModel.state, viewModel::onEvent)
}

@Composable
fun PutawayDetailContent(
    state: PutawayDetailContract.State = PutawayDetailContract.State(),
    onEvent: (PutawayDetailContract.Event) -> Unit = { PutawayDetailScreenKt.ignoreEvent(it) },
) {
    // Remembered so the same requester survives recomposition; it is handed to the body.
    val focusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        PutawayDetailBody(onEvent, state, focusRequester).invoke()
        // An empty toast means none is shown. The effect is keyed on the toast text, so each new
        // text restarts the 3-second timer, which ends by sending OnHideToast.
        if (state.toast.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            LaunchedEffect(state.toast) {
                delay(3000)
                onEvent(PutawayDetailContract.Event.OnHideToast)
            }
        }
    }
    // The putaway sheet is shown only while state.dialog holds a row; dismissing it sends
    // OnCloseSheet.
    if (state.dialog != null) PutawayBottomSheet(state, onEvent)
    // Dismissing the sort sheet sends OnShowSortList(false), and choosing a sort sends
    // OnSortChange.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { PutawayDetailScreenKt.onSortListDismiss(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { PutawayDetailScreenKt.onSortItemSelect(onEvent, it) },
        )
    }
    // A non-empty errorMessage shows the dialog; closing it sends OnCloseError.
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { onEvent(PutawayDetailContract.Event.OnCloseError) }, message = state.errorMessage)
    }
}

/** A receipt's rows' composables as compiled code recomposes them. */
object PutawayDetailScreenKt {
    /** The rows' preview. */
    @JvmStatic
    @Composable
    fun PutawayDetailScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = PutawayDetailContent()

    /** PutawayDetailScreen; a null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun recomposePutawayDetailScreen(
        navigator: DestinationsNavigator, putRow: PutawayListGroupedRow, viewModel: PutawayDetailViewModel?,
        changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = if (viewModel == null) PutawayDetailScreen(navigator, putRow) else PutawayDetailScreen(navigator, putRow, viewModel)

    /**
     * A null state becomes the default state, and a null handler turns every event into a no-op.
     */
    @JvmStatic
    @Composable
    fun putawayDetailContentRestart(
        state: PutawayDetailContract.State?, onEvent: ((PutawayDetailContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = PutawayDetailContent(state ?: PutawayDetailContract.State()) { onEvent?.invoke(it) }

    /**
     * Wraps the row in Koin parameters, so the view model is created with it.
     */
    @JvmStatic
    fun viewModelParameters(putRow: PutawayListGroupedRow) = parametersOf(putRow)

    /**
     * The default handler, which drops each event.
     */
    @JvmStatic
    fun ignoreEvent(event: PutawayDetailContract.Event): Any? = Unit

    @JvmStatic
    fun onBackClick(onEvent: (PutawayDetailContract.Event) -> Any?): Any? =
        onEvent(PutawayDetailContract.Event.OnNavBack)

    /** The list loads again from its first page. */
    @JvmStatic
    fun onRefresh(onEvent: (PutawayDetailContract.Event) -> Any?): Any? = onEvent(PutawayDetailContract.Event.FetchData)

    @JvmStatic
    fun onReachEnd(onEvent: (PutawayDetailContract.Event) -> Any?): Any? =
        onEvent(PutawayDetailContract.Event.OnReachEnd)

    /**
     * Both the sheet's dismiss request and onHideCompleted end here as OnCloseSheet.
     */
    @JvmStatic
    fun onSheetDismiss(onEvent: (PutawayDetailContract.Event) -> Any?): Any? =
        onEvent(PutawayDetailContract.Event.OnCloseSheet)

    @JvmStatic
    fun onSortListDismiss(onEvent: (PutawayDetailContract.Event) -> Any?): Any? =
        onEvent(PutawayDetailContract.Event.OnShowSortList(false))

    @JvmStatic
    fun onSortItemSelect(onEvent: (PutawayDetailContract.Event) -> Any?, sort: SortItem): Any? =
        onEvent(PutawayDetailContract.Event.OnSortChange(sort))
}

/** The sheet of the row in [PutawayDetailContract.State.dialog]: where it goes and how much of it. */
@Composable
fun PutawayBottomSheet(state: PutawayDetailContract.State, onEvent: (PutawayDetailContract.Event) -> Unit) =
    ModalBottomSheet(onDismissRequest = { PutawayDetailScreenKt.onSheetDismiss(onEvent) }) {
        Column(Modifier.padding(15.mdp)) {
            MyText(state.dialog?.productName.orEmpty())
            Spacer(Modifier.height(10.mdp))
            // The location field is bound to state.headerInfo. Only this field takes lockKeyboard,
            // which hides the keyboard when the preference is on.
            InputTextField(
                state.headerInfo, { PutawayBottomSheetActions.onLocationChange(onEvent, it) },
                label = "Location Code", leadingIcon = R.drawable.location, hideKeyboard = state.lockKeyboard,
            )
            Spacer(Modifier.height(10.mdp))
            // The quantity field is bound to state.footerInfo. Its onAny action confirms through
            // the same helper as the button.
            InputTextField(
                state.footerInfo, { PutawayBottomSheetActions.onQuantityChange(onEvent, it) },
                label = "Quantity", leadingIcon = R.drawable.box_search,
                onAny = { PutawayBottomSheetActions.onConfirmClick(onEvent, state) },
            )
            Spacer(Modifier.height(15.mdp))
            // Both confirm paths send OnConfirm with no values attached, so the inputs reach the
            // view model only through the earlier change events. The button shows its loading look
            // while state.showConfirm is true.
            MyButton(
                onClick = { PutawayBottomSheetActions.onConfirmClick(onEvent, state) },
                title = "Put Away",
                isLoading = state.showConfirm,
            )
        }
    }

/** A row to put away: its product, and how much of it there is and is put away. */
@Composable
fun PutawayDetailItem(row: PutawayListRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.box_search),
    item2 = BaseListItemModel("Code", row.productCode.orEmpty(), R.drawable.barcode),
    item3 = BaseListItemModel("Barcode", row.barcode.orEmpty(), R.drawable.barcode),
    item4 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.box_search),
    item5 = BaseListItemModel("Put Away", row.putQuantity.removeZeroDecimal(), R.drawable.location),
)

/** A row of the list: tapping it opens its sheet. */
internal class PutawayDetailRowContent(
    private val onEvent: (PutawayDetailContract.Event) -> Unit,
) : @Composable (Int, PutawayListRow) -> Unit {
    // Each row's click sends OnSelectPutaway with that row.
    @Composable
    override fun invoke(index: Int, row: PutawayListRow) = PutawayDetailItem(row) { onRowClick(onEvent, row) }

    companion object {
        @JvmStatic
        fun onRowClick(onEvent: (PutawayDetailContract.Event) -> Any?, row: PutawayListRow): Any? =
            onEvent(PutawayDetailContract.Event.OnSelectPutaway(row))
    }
}

/** The putaway sheet's actions: its two inputs, the confirm, and the focus handed from the location to the quantity. */
internal object PutawayBottomSheetActions {
    /** The quantity input's focus requester. */
    @JvmStatic
    fun newFocusRequester(): Any = FocusRequester()

    /** The sheet hid: it closes. */
    @JvmStatic
    fun onHideCompleted(onEvent: (PutawayDetailContract.Event) -> Any?, cause: Throwable?): Any? =
        PutawayDetailScreenKt.onSheetDismiss(onEvent)

    /**
     * Each change sends the whole TextFieldValue, cursor and selection included.
     */
    @JvmStatic
    fun onLocationChange(onEvent: (PutawayDetailContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(PutawayDetailContract.Event.OnLocationChange(value))

    @JvmStatic
    fun onQuantityChange(onEvent: (PutawayDetailContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(PutawayDetailContract.Event.OnQuantityChange(value))

    @JvmStatic
    fun onConfirmClick(onEvent: (PutawayDetailContract.Event) -> Any?, state: PutawayDetailContract.State): Any? =
        onEvent(PutawayDetailContract.Event.OnConfirm)

    /**
     * FocusRequester.requestFocus throws if the requester is not attached to any focusable
     * composable.
     */
    @JvmStatic
    fun requestFocus(focusRequester: FocusRequester): Any {
        focusRequester.requestFocus()
        return Unit
    }
}
