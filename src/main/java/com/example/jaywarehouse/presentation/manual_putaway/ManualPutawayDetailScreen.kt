/*
 * Shows the manual putaway of one row: the putaways added so far, and dialogs to remove one or to
 * finish the row. ManualPutawayDetailScreen builds its view model through Koin with the row and
 * hands effects to ManualPutawayDetailEffectCollector along with the navigator. The content wraps
 * onEvent as an untyped callback for ManualPutawayDetailBody, then draws the toast, the remove and
 * finish dialogs, the sort sheet and the error dialog from state flags. Small static helpers in
 * ManualPutawayDetailScreenKt and ManualPutawayDetailSheetActions each send one event, and these
 * dialogs reach the view model through them.
 */
@file:JvmName("ManualPutawayDetailScreenComposable")

package com.example.jaywarehouse.presentation.manual_putaway

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailRow
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import com.example.jaywarehouse.presentation.manual_putaway.viewmodels.ManualPutawayDetailViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** A row's manual putaway: the quantity and location of a putaway to add, the putaways so far, finishing the row. */
@Composable
fun ManualPutawayDetailScreen(
    navigator: DestinationsNavigator,
    putaway: ManualPutawayRow,
    viewModel: ManualPutawayDetailViewModel = koinViewModel { ManualPutawayDetailScreenKt.viewModelParameters(putaway) },
) {
    // Keyed on Unit, collection starts once when the screen enters composition and stops when it
    // leaves. Handling each effect is left to the collector, which holds the navigator.
    LaunchedEffect(Unit) {
        viewModel.effect.collect(ManualPutawayDetailEffectCollector(navigator))
    }
    // The content takes plain state and a callback, so its preview runs without a view model.
    ManualPutawayDetailContent(viewModel.state, viewModel::onEvent)
}

@Composable
fun ManualPutawayDetailContent(
    state: ManualPutawayDetailContract.State = ManualPutawayDetailContract.State(),
    onEvent: (ManualPutawayDetailContract.Event) -> Unit = { ManualPutawayDetailScreenKt.ignoreEvent(it) },
) {
    // This adapts the typed onEvent to (Any?) -> Any? for the body. Because of the cast, passing
    // anything other than a ManualPutawayDetailContract.Event throws ClassCastException.
    val send = object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = onEvent(p1 as ManualPutawayDetailContract.Event)
    }
    Box(Modifier.fillMaxSize()) {
        // The body is built from the state and the adapter and invoked directly with the current
        // composer. It is composed before the toast, so the toast is drawn over it.
        ManualPutawayDetailBody(state, send).invoke(currentComposer, 0)
        if (state.successMessage.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.successMessage)
            // Keyed on the message, this sends OnHideToast after 3000 ms. A new message restarts
            // the wait, and a message that empties first removes the effect before it fires.
            LaunchedEffect(state.successMessage) {
                delay(3000)
                ManualPutawayDetailScreenKt.hideToast(onEvent)
            }
        }
    }
    // Each dialog is shown by its own flag, independently of the others. If several flags are set,
    // all the dialogs are composed, with the error dialog last.
    if (state.showRemoveConfirm) {
        BasicDialog(
            onDismiss = { ManualPutawayDetailScreenKt.closeRemoveConfirm(onEvent) },
            saveButtonText = "Remove",
            onSave = { ManualPutawayDetailScreenKt.confirmRemove(onEvent, state) },
            cancelButtonText = "Cancel",
        ) {
            // Both fields are read null-tolerantly; with nothing selected, the location shows as
            // an empty string.
            val detail = state.selectedForRemove
            MyText("Take ${detail?.quantity.removeZeroDecimal()} out of ${detail?.locationCode.orEmpty()}?")
        }
    }
    if (state.showConfirmFinish) {
        BasicDialog(
            onDismiss = { ManualPutawayDetailScreenKt.closeFinishConfirm(onEvent) },
            saveButtonText = "Finish",
            onSave = { ManualPutawayDetailScreenKt.finish(onEvent) },
            cancelButtonText = "Cancel",
        ) {
            // A missing putaway or product name leaves the name blank in the question.
            MyText("Is the putaway of ${state.putaway?.productName.orEmpty()} finished?")
        }
    }
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { ManualPutawayDetailScreenKt.hideSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { ManualPutawayDetailScreenKt.sendSortEvent(onEvent, it) },
        )
    }
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { ManualPutawayDetailScreenKt.closeError(onEvent) }, message = state.errorMessage)
    }
}

/** A row's putaways' composables as compiled code recomposes them. */
object ManualPutawayDetailScreenKt {
    /** The putaways' preview. */
    @JvmStatic
    @Composable
    fun ManualPutawayDetailScreen(changed: Int, composer: Composer, flags: Int): Any = ManualPutawayDetailContent()

    /** ManualPutawayDetailScreen; a null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun recomposeManualPutawayDetailScreen(
        navigator: DestinationsNavigator, putaway: ManualPutawayRow, viewModel: ManualPutawayDetailViewModel?,
        changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = if (viewModel == null) ManualPutawayDetailScreen(navigator, putaway) else ManualPutawayDetailScreen(navigator, putaway, viewModel)

    /**
     * A null state draws the default State, and a null onEvent drops every event through
     * onEvent?.invoke.
     */
    @JvmStatic
    @Composable
    fun recomposeManualPutawayDetailContent(
        state: ManualPutawayDetailContract.State?, onEvent: ((ManualPutawayDetailContract.Event) -> Any?)?,
        changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = ManualPutawayDetailContent(state ?: ManualPutawayDetailContract.State()) { onEvent?.invoke(it) }

    /** ManualPutawayDetailItem as its compiled recompose lambda calls it. */
    @JvmStatic
    fun recomposeDetailItem(
        index: Int, row: ManualPutawayDetailRow, isSelected: Boolean, isWeight: Boolean, onClick: () -> Any?, changed: Int, default: Int,
        composer: Composer, force: Int,
    ): Any = ManualPutawayDetailItem(index, row, isSelected, isWeight) { onClick() }

    /**
     * Packs the row as the Koin parameter that the view model definition receives.
     * ManualPutawayDetailScreen uses it for its default view model.
     */
    @JvmStatic
    fun viewModelParameters(putaway: ManualPutawayRow) = parametersOf(putaway)

    /**
     * This is the content's default onEvent, so the preview drops every event.
     */
    @JvmStatic
    fun ignoreEvent(event: ManualPutawayDetailContract.Event): Any? = Unit

    /** A lambda with nothing to do (also a row's or card's tap, and the list's end). */
    @JvmStatic
    fun doNothing(): Any = Unit

    /**
     * Sent by the toast's timer after 3000 ms.
     */
    @JvmStatic
    fun hideToast(onEvent: (ManualPutawayDetailContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayDetailContract.Event.OnHideToast)

    /**
     * Dismissing the remove dialog only asks to hide it; nothing is removed.
     */
    @JvmStatic
    fun closeRemoveConfirm(onEvent: (ManualPutawayDetailContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayDetailContract.Event.OnShowRemoveConfirm(false))

    /** The remove dialog's confirm: the putaway the state selected is removed. */
    @JvmStatic
    fun confirmRemove(onEvent: (ManualPutawayDetailContract.Event) -> Any?, state: ManualPutawayDetailContract.State): Any? =
        onEvent(ManualPutawayDetailContract.Event.OnRemove)

    /**
     * Dismissing the finish dialog only asks to hide it; the row is not finished.
     */
    @JvmStatic
    fun closeFinishConfirm(onEvent: (ManualPutawayDetailContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayDetailContract.Event.OnShowConfirmFinish(false))

    /**
     * Sent by the Finish button of the finish dialog.
     */
    @JvmStatic
    fun finish(onEvent: (ManualPutawayDetailContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayDetailContract.Event.OnFinish)

    /**
     * This is the error dialog's only way out; the dialog stays shown while errorMessage is
     * non-empty.
     */
    @JvmStatic
    fun closeError(onEvent: (ManualPutawayDetailContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayDetailContract.Event.OnCloseError)

    /** The next page of putaways. */
    @JvmStatic
    fun reachedEnd(onEvent: (ManualPutawayDetailContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayDetailContract.Event.OnReachEnd)

    /** Back, as the list's back arrow sends it. */
    @JvmStatic
    fun navigateBack(onEvent: (ManualPutawayDetailContract.Event) -> Any?): Any? =
        ManualPutawayDetailBody.navigateBack(onEvent)

    /** The putaway added, as the header's add button does it. */
    @JvmStatic
    fun addPutaway(onEvent: (ManualPutawayDetailContract.Event) -> Any?): Any? =
        PutawayInputContent.addPutaway(onEvent)

    /**
     * Picking a sort sends the chosen SortItem. The sheet stays up for as long as showSortList
     * holds.
     */
    @JvmStatic
    fun sendSortEvent(onEvent: (ManualPutawayDetailContract.Event) -> Any?, sort: SortItem): Any? =
        onEvent(ManualPutawayDetailContract.Event.OnSortChange(sort))

    /**
     * Dismissing the sort sheet asks to clear showSortList.
     */
    @JvmStatic
    fun hideSortList(onEvent: (ManualPutawayDetailContract.Event) -> Any?): Any? =
        onEvent(ManualPutawayDetailContract.Event.OnShowSortList(false))
}

/** A putaway, numbered [index]: the quantity (or weight) put into its location. */
@Composable
fun ManualPutawayDetailItem(index: Int, row: ManualPutawayDetailRow, isSelected: Boolean, isWeight: Boolean, onClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.mdp)) {
        // Weights get a " kg" suffix and other quantities get none, so with isWeight false only
        // the formatted number shows.
        val amount = row.quantity.removeZeroDecimal() + if (isWeight) " kg" else ""
        // For index 2, selected, with isWeight true, the text reads "(selected) #2  <amount> kg in
        // <location>", with two spaces after the index. A null location code leaves the end blank.
        MyText("${if (isSelected) "(selected) " else ""}#$index  $amount in ${row.locationCode.orEmpty()}")
    }

/** ManualPutawayDetailItem as compiled callers call it. */
@Composable
fun ManualPutawayDetailItem(
    index: Int, row: ManualPutawayDetailRow, isSelected: Boolean, isWeight: Boolean, onClick: () -> Any?,
    composer: Composer, changed: Int, default: Int,
) = ManualPutawayDetailItem(index, row, isSelected, isWeight) { onClick() }

/** A putaway of a row assigned from a form: shown only; [modifier] and [onClick] as compiled callers leave them. */
@Composable
fun PutawayDetailItem(
    index: Int, row: ManualPutawayDetailRow, isSelected: Boolean, isWeight: Boolean, modifier: Modifier?, onClick: () -> Any?,
    composer: Composer, changed: Int, default: Int,
) = ManualPutawayDetailItem(index, row, isSelected, isWeight) { onClick() }

/**
 * The putaway sheet's actions. This screen puts its quantity and location in the list's header (PutawayInputContent),
 * not in a sheet: the sheet's actions are the header's.
 */
internal object ManualPutawayDetailSheetActions {
    /**
     * Forwards the field value unchanged to PutawayInputContent.changeQuantity, the header's own
     * handler.
     */
    @JvmStatic
    fun changeQuantity(onEvent: (ManualPutawayDetailContract.Event) -> Any?, value: TextFieldValue): Any? =
        PutawayInputContent.changeQuantity(onEvent, value)

    /** The putaway of the quantity and location the state holds is added. */
    @JvmStatic
    fun addPutaway(onEvent: (ManualPutawayDetailContract.Event) -> Any?, state: ManualPutawayDetailContract.State): Any? =
        PutawayInputContent.addPutaway(onEvent)

    /** The sheet hid: no sheet is kept in the state, so nothing is sent. */
    @JvmStatic
    fun onHideCompleted(onEvent: (ManualPutawayDetailContract.Event) -> Any?, cause: Throwable?): Any? = Unit

    /**
     * Returns the sheet's current SheetValue as Any. Per Material3's currentValue, during a swipe
     * or animation this is the value the sheet had before it started.
     */
    @JvmStatic
    fun sheetValue(sheetState: SheetState): Any = sheetState.currentValue
}
