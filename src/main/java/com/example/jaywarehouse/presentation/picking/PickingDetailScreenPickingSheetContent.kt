/*
 * Renders the bottom-sheet body for confirming one selected pick: read-only cards describe the
 * product, text fields take a scanned location and barcode, and two buttons cancel or save. All
 * data comes from the PickingDetailContract.State given at construction. Every user action becomes
 * a PickingDetailContract.Event sent through onEvent, and nothing changes state here. The
 * composable invoke hands its callbacks to static helpers in the companion object, which take the
 * event sink and other collaborators as arguments. Cancelling hides the sheet first and clears the
 * selection only after hiding ends.
 */
package com.example.jaywarehouse.presentation.picking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.presentation.common.composables.DetailCard
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.TitleView
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import com.example.jaywarehouse.ui.theme.Gray3
import com.example.jaywarehouse.ui.theme.Gray5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything the sheet body needs, so one instance can be passed wherever ColumnScope
 * content is expected. It shows only the state it was built with.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class PickingDetailScreenPickingSheetContent(
    private val state: PickingDetailContract.State,
    private val onEvent: (PickingDetailContract.Event) -> Unit,
    private val locationFocusRequester: FocusRequester,
    private val barcodeFocusRequester: FocusRequester,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : @Composable ColumnScope.() -> Unit {

    /**
     * The ColumnScope receiver arrives as an ordinary parameter because the class implements the
     * receiver function type.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // With no pick selected, the body emits nothing and the sheet is empty, so everything
        // below can rely on selectedPick being non-null.
        val selectedPick = state.selectedPick ?: return
        Column(
            modifier = Modifier
                .padding(horizontal = 24.mdp)
                .padding(bottom = 24.mdp)
        ) {
            MyText(
                text = "Picking",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(modifier = Modifier.size(10.mdp))

            // A null product field shows as an empty string; the card itself is not hidden.
            DetailCard(
                title = "Name",
                value = selectedPick.productName ?: "",
                icon = R.drawable.vuesax_outline_3d_cube_scan
            )

            Spacer(modifier = Modifier.size(10.mdp))

            // Each pair shares its row through weight(1f), so the two cards split the width left
            // after the 5.mdp spacer equally.
            Row(modifier = Modifier.fillMaxWidth()) {
                DetailCard(
                    title = "Product Code",
                    value = selectedPick.productCode ?: "",
                    modifier = Modifier.weight(1f),
                    icon = R.drawable.note
                )

                Spacer(modifier = Modifier.size(5.mdp))

                DetailCard(
                    title = "Barcode",
                    value = selectedPick.barcodeNumber ?: "",
                    modifier = Modifier.weight(1f),
                    icon = R.drawable.barcode
                )
            }

            Spacer(modifier = Modifier.size(10.mdp))

            Row(modifier = Modifier.fillMaxWidth()) {
                DetailCard(
                    title = "Reference Number",
                    value = selectedPick.referenceNumber ?: "",
                    modifier = Modifier.weight(1f),
                    icon = R.drawable.hashtag
                )

                Spacer(modifier = Modifier.size(5.mdp))

                // Quantity is used without a null check, formatted by removeZeroDecimal and then
                // turned into text.
                DetailCard(
                    title = "Quantity",
                    value = selectedPick.quantity.removeZeroDecimal().toString(),
                    modifier = Modifier.weight(1f),
                    icon = R.drawable.vuesax_linear_box
                )
            }

            Spacer(modifier = Modifier.size(10.mdp))

            // Both cards are optional. With both present they split the row, with only one its
            // weight lets it fill the row, and with neither the row is empty but the following
            // spacer still applies.
            Row(modifier = Modifier.fillMaxWidth()) {
                if (!selectedPick.warehouseLocationCode.isNullOrEmpty()) {
                    DetailCard(
                        title = "Location",
                        value = selectedPick.warehouseLocationCode ?: "",
                        modifier = Modifier.weight(1f),
                        icon = R.drawable.location
                    )

                    // This spacer belongs to the location card, so no gap is left when that card
                    // is missing.
                    Spacer(modifier = Modifier.size(5.mdp))
                }

                if (selectedPick.typeofOrderAcquisition != null) {
                    DetailCard(
                        title = "Type of order acquisition",
                        value = selectedPick.typeofOrderAcquisition,
                        modifier = Modifier.weight(1f),
                        icon = R.drawable.calendar_add
                    )
                }
            }

            Spacer(modifier = Modifier.size(10.mdp))

            // This uses the same check as the location card, so the location field appears only
            // when the pick has a location code. For a pick without one, only the barcode field
            // shows.
            if (!selectedPick.warehouseLocationCode.isNullOrEmpty()) {

                TitleView(title = "Location Code")

                Spacer(modifier = Modifier.size(5.mdp))

                // Confirming the location moves the focus on to the barcode field
                InputTextField(
                    value = state.location,
                    onValueChange = { onPickConfirmed(onEvent, it) },
                    onKeyboardAction = { onPickRow(barcodeFocusRequester) },
                    leadingIcon = R.drawable.location,
                    hideKeyboard = state.lockKeyboard,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    focusRequester = locationFocusRequester
                )

                Spacer(modifier = Modifier.size(10.mdp))
            }

            TitleView(title = "Barcode")

            Spacer(modifier = Modifier.size(5.mdp))

            // The field is controlled: it displays state.barcode, and each edit is only sent as
            // OnChangeBarcode. The text therefore changes on screen only once the event handler
            // writes it back into state. The keyboard action does nothing here.
            InputTextField(
                value = state.barcode,
                onValueChange = { onPickSelected(onEvent, it) },
                onKeyboardAction = {},
                leadingIcon = R.drawable.barcode,
                hideKeyboard = state.lockKeyboard,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                focusRequester = barcodeFocusRequester
            )

            Spacer(modifier = Modifier.size(15.mdp))

            Row(modifier = Modifier.fillMaxWidth()) {
                // Cancel does not clear the selection directly; onBottomSheetShow hides the sheet
                // first and clears the selection when hiding ends.
                MyButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onBottomSheetShow(scope, sheetState, onEvent)
                    },
                    title = "Cancel",
                    buttonColor = ButtonDefaults.buttonColors(
                        containerColor = Gray3,
                        contentColor = Gray5
                    )
                )

                Spacer(modifier = Modifier.size(10.mdp))

                // Save sends OnCompletePick for the current pick, and state.isCompleting drives
                // the button's isLoading flag.
                MyButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onPickOpen(onEvent, state) },
                    title = "Save",
                    isLoading = state.isCompleting
                )
            }
        }
    }

    // The sheet's actions, as the area's Java lambda classes call them
    companion object {
        /**
         * Wraps the new location text in OnChangeLocation and returns onEvent's result unchanged.
         * Because the parameter returns Any?, the constructor's Unit-returning onEvent fits it
         * through function-type covariance.
         */
        @JvmStatic
        fun onPickConfirmed(onEvent: (PickingDetailContract.Event) -> Any?, location: TextFieldValue): Any? =
            onEvent(PickingDetailContract.Event.OnChangeLocation(location))

        /** Confirming the location moves the focus on to the barcode field. */
        @JvmStatic
        fun onPickRow(barcodeFocusRequester: FocusRequester): Any? = barcodeFocusRequester.requestFocus()

        /**
         * Wraps the new barcode text in OnChangeBarcode, in the same way as the location helper.
         */
        @JvmStatic
        fun onPickSelected(onEvent: (PickingDetailContract.Event) -> Any?, barcode: TextFieldValue): Any? =
            onEvent(PickingDetailContract.Event.OnChangeBarcode(barcode))

        /**
         * launch returns a Job, and its completion handler runs once the hide coroutine ends,
         * whether it finished, failed or was cancelled. The value returned is the handle from
         * invokeOnCompletion, not the Job.
         */
        @JvmStatic
        fun onBottomSheetShow(scope: CoroutineScope, sheetState: SheetState, onEvent: (PickingDetailContract.Event) -> Any?): Any? =
            // Hide the sheet, then clear the selection once hiding has finished
            scope.launch(block = PickingDetailScreenPickingSheetHide(sheetState))
                .invokeOnCompletion {
                    // The handler ignores how the coroutine ended, so the selection is cleared
                    // even when hiding is interrupted.
                    onPickError(onEvent, it)
                }

        /**
         * Always sends OnSelectPick(null). The cause is null after normal completion and is never
         * inspected.
         */
        @JvmStatic
        fun onPickError(onEvent: (PickingDetailContract.Event) -> Any?, cause: Throwable?): Any? =
            onEvent(PickingDetailContract.Event.OnSelectPick(null))

        /**
         * Reads selectedPick from the given state. If it is null, nothing is sent and null is
         * returned; otherwise OnCompletePick carries that row.
         */
        @JvmStatic
        fun onPickOpen(onEvent: (PickingDetailContract.Event) -> Any?, state: PickingDetailContract.State): Any? =
            state.selectedPick?.let { onEvent(PickingDetailContract.Event.OnCompletePick(it)) }
    }
}
