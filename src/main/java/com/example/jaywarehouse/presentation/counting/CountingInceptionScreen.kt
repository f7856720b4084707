/*
 * Shows and edits the counts of one receiving detail row. The screen gets its view model from Koin
 * with the detail, the receiving id and the cross-dock flag, and hands effects to
 * CountingInceptionEffectCollector together with the navigator. The content draws the main view
 * built from the state, plus overlays the state switches on: a toast hidden after three seconds, a
 * confirm-done dialog, the expiry date picker and an error dialog. CountingInceptionDetailItem
 * renders one count. CountButtons and ExpireDateField are shared with the quantity header, and the
 * other functions are compiled-style wrappers that forward.
 */
package com.example.jaywarehouse.presentation.counting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailCountModel
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
import com.example.jaywarehouse.presentation.common.composables.DatePickerDialog
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingInceptionViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The counts of one receiving detail row. */
@Composable
fun CountingInceptionScreen(
    navigator: DestinationsNavigator,
    detail: ReceivingDetailRow,
    receivingId: Int,
    isCrossDock: Boolean = false,
    viewModel: CountingInceptionViewModel = koinViewModel { parametersOf(detail, receivingId, isCrossDock) },
) {
    // The collector lives as long as the screen is composed; keying on Unit keeps recomposition
    // from starting a second one.
    LaunchedEffect(Unit) {
        // Navigation on effects is done by the collector object, which is given the navigator.
        viewModel.effect.collect(CountingInceptionEffectCollector(navigator))
    }
    // Reading viewModel.state recomposes the content whenever the view model sets a new state.
    CountingInceptionContent(viewModel.state, viewModel::onEvent)
}

/** CountingInceptionScreen as its compiled destination calls it. */
@Composable
fun CountingInceptionScreen(
    navigator: DestinationsNavigator, detail: ReceivingDetailRow, receivingId: Int, isCrossDock: Boolean,
    viewModel: CountingInceptionViewModel?, composer: Composer, changed: Int, default: Int,
) = if (viewModel == null) CountingInceptionScreen(navigator, detail, receivingId, isCrossDock)
else CountingInceptionScreen(navigator, detail, receivingId, isCrossDock, viewModel)

/** The count screen's preview as compiled code recomposes it. */
@Composable
fun CountingInceptionScreen(changed: Int, composer: Composer, flags: Int): Any = CountingInceptionContent()

/**
 * Defaults let previews and the recompose wrapper call this with an empty state and a no-op
 * handler.
 */
@Composable
fun CountingInceptionContent(
    state: CountingInceptionContract.State = CountingInceptionContract.State(),
    onEvent: (CountingInceptionContract.Event) -> Unit = {},
) {
    // Both flags are remembered here and passed down, so they survive recomposition and the main
    // content and its header share the same instances.
    val showDetail = remember { mutableStateOf(true) }
    // Both flags start true, so the inputs and the column titles show at first.
    val boxVisibility = remember { mutableStateOf(true) }
    // The Box lets the toast float at the bottom over the main content.
    Box(Modifier.fillMaxSize()) {
        // A new main-content object is built on each recomposition and invoked immediately, so it
        // always sees the current state.
        CountingInceptionMainContent(state, onEvent, showDetail, boxVisibility).invoke()
        // The toast and its timer are composed only while the message is non-empty; clearing it
        // removes both and cancels the timer.
        if (state.toast.isNotEmpty()) {
            // The toast is aligned to the bottom center of the Box.
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            // Keying on the message restarts the timer when a new message arrives. For example, a
            // toast at 0 ms replaced by another at 1000 ms is hidden at 4000 ms rather than 3000
            // ms.
            LaunchedEffect(state.toast) {
                // The wait is 3000 ms.
                delay(3000)
                // HideToast is sent only if the same message is still showing after the full
                // delay.
                onEvent(CountingInceptionContract.Event.HideToast)
            }
        }
    }
    // The dialog shows while showConfirmDialog is true; Done sends OnDone, and dismissing it sends
    // OnShowConfirmDialog(false).
    if (state.showConfirmDialog) {
        // The dialog's buttons read Done and Cancel.
        BasicDialog(
            onDismiss = { onEvent(CountingInceptionContract.Event.OnShowConfirmDialog(false)) },
            saveButtonText = "Done",
            onSave = { onEvent(CountingInceptionContract.Event.OnDone) },
            cancelButtonText = "Cancel",
        ) {
            // The product name is empty while the state has no countingDetailRow.
            MyText("Is counting ${state.countingDetailRow?.productName.orEmpty()} done?")
        }
    }
    // The picker exists only while showDatePicker is true.
    if (state.showDatePicker) {
        // An empty expireDate becomes null, so the picker gets no preset date; of the two values
        // onSave receives, only the first is sent as OnExpireDateChange.
        DatePickerDialog(
            onDismiss = { onEvent(CountingInceptionContract.Event.OnShowDatePicker(false)) },
            dateString = state.expireDate.ifEmpty { null },
            onSave = { date, _ -> onEvent(CountingInceptionContract.Event.OnExpireDateChange(date)) },
        )
    }
    // The error dialog shows while errorMessage is non-empty.
    if (state.errorMessage.isNotEmpty()) {
        // Dismissing it sends CloseError, and it goes away once the message is empty.
        ErrorDialog(onDismiss = { onEvent(CountingInceptionContract.Event.CloseError) }, message = state.errorMessage)
    }
}

/** CountingInceptionContent as compiled code recomposes it. */
@Composable
fun recomposeCountingInceptionContent(
    state: CountingInceptionContract.State?, onEvent: ((CountingInceptionContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = CountingInceptionContent(state ?: CountingInceptionContract.State()) { onEvent?.invoke(it) }

/** A count, numbered [index]: its quantity (or weight), and what it was counted with. */
@Composable
fun CountingInceptionDetailItem(
    index: Int,
    item: ReceivingDetailCountModel,
    isWeight: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded edge of the row also reacts to clicks.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.mdp)) {
        // Weight counts show only the weight; other counts show count x pcb = quantity, and a null
        // pcb prints as 1.
        val amount = if (isWeight) "Weight ${item.weight.removeZeroDecimal()}"
        else "${item.count.removeZeroDecimal()} x ${item.pcb ?: 1} = ${item.quantity.removeZeroDecimal()}"
        // Null fields are dropped before the join, so all-null gives an empty string and no
        // separator is printed.
        val extra = listOfNotNull(item.trayNumber, item.batchNumber, item.expireDate, item.locationCode).joinToString(" · ")
        // For example, an unselected count at index 2 with no extras prints "#2  " followed by the
        // amount, with no trailing spacing.
        MyText("${if (selected) "(selected) " else ""}#$index  $amount${if (extra.isEmpty()) "" else "  $extra"}")
    }
}

/** CountingInceptionDetailItem as its compiled recompose lambda calls it. */
fun recomposeCountItem(
    index: Int, item: ReceivingDetailCountModel, isWeight: Boolean, selected: Boolean, onClick: () -> Any?, changed: Int, default: Int,
    composer: Composer, force: Int,
): Any = CountingInceptionDetailItem(index, item, isWeight, selected) { onClick() }

/** Add, when [add] is given, and Delete for the selected count. */
@Composable
internal fun CountButtons(
    state: CountingInceptionContract.State,
    onEvent: (CountingInceptionContract.Event) -> Unit,
    add: CountingInceptionContract.Event?,
) {
    // Both buttons share one row, Add first.
    Row(Modifier.fillMaxWidth()) {
        // Add appears only when an add event is passed, and it shows loading while isSaving.
        if (add != null) MyButton(onClick = { onEvent(add) }, title = "Add", isLoading = state.isSaving)
        // Delete is offered only while a count is selected, and OnDelete itself carries no count.
        if (state.selectedItem != null) {
            // This button shows loading while isDeleting.
            MyButton(onClick = { onEvent(CountingInceptionContract.Event.OnDelete) }, title = "Delete", isLoading = state.isDeleting)
        }
    }
}

/** The expiry date, picked in the date picker. */
@Composable
internal fun ExpireDateField(state: CountingInceptionContract.State, onEvent: (CountingInceptionContract.Event) -> Unit) =
    InputTextField(
        TextFieldValue(state.expireDate), {}, label = "Expire Date", readOnly = true,
        onClick = { onEvent(CountingInceptionContract.Event.OnShowDatePicker(true)) },
    )
