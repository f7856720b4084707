/*
 * Draws the update-driver sheet for the chosen POD invoice and turns each control into an
 * RSIntegrationContract event. The class captures state, onEvent, the sheet state and a coroutine
 * scope from UpdateDriverBottomSheet, and invoke reads them on each composition. The four inputs
 * send their TextFieldValue back through OnDriverTinChange, OnDriverChange, OnCarNumberChange and
 * OnTrailerChange, so the view model holds the text. Cancel first runs a job on the sheet state
 * and only then lets the invoice go, while the close icon lets it go at once.
 */
package com.example.jaywarehouse.presentation.rs

import O.P1
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyIcon
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.ui.theme.Black
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Content of the update-driver bottom sheet: the invoice, the driver's fields, Cancel and Submit.
internal class RSIntegrationUpdateDriverSheetContent(
    private val state: RSIntegrationContract.State,
    private val onEvent: (RSIntegrationContract.Event) -> Unit,
    private val sheetState: P1,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        // Without a chosen invoice the sheet draws nothing. The local row also lets its fields be
        // read without null checks.
        val row = state.selectedRs ?: return
        Column(Modifier.fillMaxWidth().padding(15.mdp)) {
            Row(Modifier.fillMaxWidth()) {
                MyText("Update Driver", Modifier.weight(1f), color = Black, fontWeight = FontWeight.Bold)
                // The close icon skips the sheet job and clears the chosen invoice directly.
                MyIcon(R.drawable.close_circle, onClick = { dismissDriverSheet(onEvent) })
            }
            // Null numbers show as empty text.
            MyText("Invoice ${row.invoiceNumber.orEmpty()}, shipping ${row.shippingNumber.orEmpty()}")
            Spacer(Modifier.size(10.mdp))
            // onAny on the TIN field sends OnScanDriverTin, leaving the lookup to the view model.
            // Each of the four fields hides the keyboard when lockKeyboard is set.
            InputTextField(
                state.driverTin,
                { onDriverTinChange(onEvent, it) },
                onAny = { onEvent(RSIntegrationContract.Event.OnScanDriverTin) },
                label = "Driver TIN",
                required = true,
                hideKeyboard = state.lockKeyboard,
            )
            InputTextField(state.driver, { onDriverChange(onEvent, it) }, label = "Driver Name", hideKeyboard = state.lockKeyboard)
            InputTextField(state.carNumber, { onCarNumberChange(onEvent, it) }, label = "Car Number", hideKeyboard = state.lockKeyboard)
            InputTextField(state.trailer, { onTrailerChange(onEvent, it) }, label = "Trailer Number", hideKeyboard = state.lockKeyboard)
            Spacer(Modifier.size(15.mdp))
            Row(Modifier.fillMaxWidth()) {
                // invokeOnCompletion fires whether the job finishes or is cancelled, and
                // onSheetHidden ignores the cause, so the invoice is let go either way.
                MyButton(
                    Modifier.weight(1f),
                    onClick = {
                        scope.launch(block = RSIntegrationUpdateDriverSheetHide(sheetState))
                            .invokeOnCompletion { onSheetHidden(onEvent, it) }
                    },
                    title = "Cancel",
                )
                Spacer(Modifier.size(10.mdp))
                // The invoice sent is the one in the state this composition drew. The button shows
                // loading while isSubmitting is true.
                MyButton(Modifier.weight(1f), onClick = { onSubmitClick(onEvent, state) }, title = "Submit", isLoading = state.isSubmitting)
            }
        }
    }

    companion object {
        /**
         * Each change helper wraps the new TextFieldValue in its event and returns the result of
         * onEvent.
         */
        @JvmStatic
        fun onDriverTinChange(onEvent: (RSIntegrationContract.Event) -> Unit, value: TextFieldValue): Any? =
            onEvent(RSIntegrationContract.Event.OnDriverTinChange(value))

        @JvmStatic
        fun onDriverChange(onEvent: (RSIntegrationContract.Event) -> Unit, value: TextFieldValue): Any? =
            onEvent(RSIntegrationContract.Event.OnDriverChange(value))

        @JvmStatic
        fun onCarNumberChange(onEvent: (RSIntegrationContract.Event) -> Unit, value: TextFieldValue): Any? =
            onEvent(RSIntegrationContract.Event.OnCarNumberChange(value))

        @JvmStatic
        fun onTrailerChange(onEvent: (RSIntegrationContract.Event) -> Unit, value: TextFieldValue): Any? =
            onEvent(RSIntegrationContract.Event.OnTrailerChange(value))

        /** The sheet slid away (Cancel): the invoice is let go. */
        @JvmStatic
        fun onSheetHidden(onEvent: (RSIntegrationContract.Event) -> Unit, cause: Throwable?): Any? = dismissDriverSheet(onEvent)

        /**
         * With no chosen invoice, nothing is sent and null is returned.
         */
        @JvmStatic
        fun onSubmitClick(onEvent: (RSIntegrationContract.Event) -> Unit, state: RSIntegrationContract.State): Any? =
            state.selectedRs?.let { onEvent(RSIntegrationContract.Event.OnSubmit(it)) }

        /**
         * Does nothing and returns Unit.
         */
        @JvmStatic
        fun noOpAction(): Any? = Unit
    }
}
