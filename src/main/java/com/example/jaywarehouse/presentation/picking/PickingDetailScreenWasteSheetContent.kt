/*
 * Supplies the waste sheet's body as an object that is itself the @Composable ColumnScope lambda
 * that ModalBottomSheet takes. It holds the state, event sink, focus requester, scope and sheet
 * state from WasteSheet and draws from them on each invoke. The body shows the chosen row's name
 * and quantity, a numeric field bound to state.quantity, and Cancel and Save buttons. Its
 * companion turns those actions into PickingDetailContract events. Cancel first animates the sheet
 * shut and then clears the chosen row, while Save sends OnWastePick for that row and shows as
 * loading while isSavingWaste is true.
 */
package com.example.jaywarehouse.presentation.picking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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

/** The waste sheet's body: the row, and the quantity wasted of it. */
@OptIn(ExperimentalMaterial3Api::class)
internal class PickingDetailScreenWasteSheetContent(
    private val state: PickingDetailContract.State,
    private val onEvent: (PickingDetailContract.Event) -> Unit,
    private val focusRequester: FocusRequester,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // With no row chosen this returns without drawing. If selectedWasteItem turns null while
        // the sheet is still up, the sheet is empty.
        val row = state.selectedWasteItem ?: return
        Column(Modifier.padding(horizontal = 24.mdp).padding(bottom = 24.mdp)) {
            MyText(text = "Waste", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.W500)
            Spacer(Modifier.height(10.mdp))
            DetailCard(title = "Name", value = row.productName.orEmpty(), icon = R.drawable.vuesax_outline_3d_cube_scan)
            Spacer(Modifier.height(10.mdp))
            DetailCard(title = "Quantity", value = row.quantity.removeZeroDecimal(), icon = R.drawable.vuesax_linear_box)
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Waste Quantity")
            Spacer(Modifier.height(5.mdp))
            // The field reads and writes the shared state.quantity. The scan click goes to the
            // modify content's noOp, and lockKeyboard passes straight through.
            InputTextField(
                value = state.quantity,
                onValueChange = { onWasteChanged(onEvent, it) },
                onScanButtonClick = { PickingDetailScreenModifySheetContent.noOp() },
                focusRequester = focusRequester,
                icon = R.drawable.box_search,
                keyboardType = KeyboardType.Number,
                lockKeyboard = state.lockKeyboard,
            )
            Spacer(Modifier.height(15.mdp))
            Row(Modifier.fillMaxWidth()) {
                // Cancel goes through the sheet state, so the hide animation finishes before
                // OnShowWaste(null) is sent.
                MyButton(
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5),
                    onClick = { onWasteShow(scope, sheetState, onEvent) },
                    label = "Cancel",
                )
                Spacer(Modifier.width(10.mdp))
                // Save reads selectedWasteItem again when it is tapped, not when the body is
                // drawn.
                MyButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onWasteOpen(onEvent, state) },
                    label = "Save",
                    isLoading = state.isSavingWaste,
                )
            }
        }
    }

    // The sheet's actions, as the area's Java lambda classes call them
    companion object {
        /**
         * The whole TextFieldValue is sent, so State keeps the cursor and selection along with the
         * text.
         */
        @JvmStatic
        fun onWasteChanged(onEvent: (PickingDetailContract.Event) -> Any?, quantity: TextFieldValue): Any? =
            onEvent(PickingDetailContract.Event.ChangeQuantity(quantity))

        /** Cancel: hide the sheet, then clear the row being wasted. */
        @JvmStatic
        fun onWasteShow(scope: CoroutineScope, sheetState: SheetState, onEvent: (PickingDetailContract.Event) -> Any?): Any? =
            scope.launch(block = PickingDetailScreenWasteSheetHide(sheetState))
                .invokeOnCompletion { onWasteError(onEvent, it) }

        /**
         * invokeOnCompletion runs whether the hide finished, failed or was cancelled. cause is
         * ignored, so the row is cleared in every case.
         */
        @JvmStatic
        fun onWasteError(onEvent: (PickingDetailContract.Event) -> Any?, cause: Throwable?): Any? =
            onEvent(PickingDetailContract.Event.OnShowWaste(null))

        /**
         * This sends OnWastePick for the chosen row. With no row chosen it sends nothing and
         * returns null.
         */
        @JvmStatic
        fun onWasteOpen(onEvent: (PickingDetailContract.Event) -> Any?, state: PickingDetailContract.State): Any? =
            state.selectedWasteItem?.let { onEvent(PickingDetailContract.Event.OnWastePick(it)) }
    }
}
