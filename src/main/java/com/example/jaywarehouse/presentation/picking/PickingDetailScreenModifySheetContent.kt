/*
 * Renders the bottom-sheet content for modifying one picking item. Read-only cards describe the
 * item held in state.showModify, a numeric field edits state.quantity, and Cancel and Save buttons
 * act on that item. The class is itself a @Composable ColumnScope lambda, so an instance can be
 * passed directly as sheet content. It draws only from the State it was built with and reports
 * every change through onEvent, with each control delegating to a companion function rather than
 * building events inline. state.showModify must be non-null whenever this content composes.
 */
package com.example.jaywarehouse.presentation.picking

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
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
 * Constructor values are fixed for each instance, so the sheet shows the State this instance was
 * created with. focusRequester goes to the quantity field, and scope and sheetState are used only
 * by the Cancel path.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class PickingDetailScreenModifySheetContent(
    private val state: PickingDetailContract.State,
    private val onEvent: (PickingDetailContract.Event) -> Unit,
    private val focusRequester: FocusRequester,
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(modalSheet: ColumnScope) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.mdp)
                .padding(bottom = 24.mdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyText(
                text = "Modify Picking",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.W500
            )
            Spacer(modifier = Modifier.height(10.mdp))
            DetailCard(
                title = "Customer Name",
                value = state.showModify!!.customerName.orEmpty(),
                icon = R.drawable.vuesax_outline_3d_cube_scan
            )
            Spacer(modifier = Modifier.height(10.mdp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DetailCard(
                    modifier = Modifier.weight(1f),
                    title = "Customer Code",
                    value = state.showModify!!.customerCode.orEmpty(),
                    icon = R.drawable.note
                )
                Spacer(modifier = Modifier.width(5.mdp))
                DetailCard(
                    modifier = Modifier.weight(1f),
                    title = "Reference Number",
                    value = state.showModify!!.referenceNumber.orEmpty(),
                    icon = R.drawable.hashtag
                )
            }
            Spacer(modifier = Modifier.height(10.mdp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DetailCard(
                    modifier = Modifier.weight(1f),
                    title = "Quantity",
                    value = state.showModify!!.quantity.removeZeroDecimal(),
                    icon = R.drawable.vuesax_linear_box
                )
            }
            Spacer(modifier = Modifier.height(10.mdp))
            TitleView(
                title = "Quantity"
            )
            Spacer(modifier = Modifier.height(5.mdp))
            // The field is controlled: value comes from state.quantity and each edit is only sent
            // as an event, so the text changes on screen only once the state comes back updated;
            // the scan button here does nothing.
            InputTextField(
                value = state.quantity,
                onValueChange = { onQuantityChanged(onEvent, it) },
                onScanButtonClick = {},
                focusRequester = focusRequester,
                icon = R.drawable.box_search,
                keyboardType = KeyboardType.Number,
                lockKeyboard = state.lockKeyboard
            )
            Spacer(modifier = Modifier.height(15.mdp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                MyButton(
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Gray3,
                        contentColor = Gray5
                    ),
                    onClick = {
                        cancelModify(scope, sheetState, onEvent)
                    },
                    label = "Cancel",
                )
                Spacer(modifier = Modifier.width(10.mdp))
                // isLoading mirrors state.isModifying, and the button sends OnModifyPick
                // regardless of that flag.
                MyButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onModifyPick(onEvent, state)
                    },
                    label = "Save",
                    isLoading = state.isModifying
                )
            }
        }

    }

    // The sheet's actions, as the area's Java lambda classes call them
    companion object {
        /**
         * Wraps the whole TextFieldValue, text and selection together, in ChangeQuantity and
         * returns whatever onEvent returns.
         */
        @JvmStatic
        fun onQuantityChanged(onEvent: (PickingDetailContract.Event) -> Any?, quantity: TextFieldValue): Any? =
            onEvent(PickingDetailContract.Event.ChangeQuantity(quantity))

        /** An action that does nothing: the sheets' empty scan buttons and keyboard action, the screens' refresh and close. */
        @JvmStatic
        fun noOp(): Any? = Unit

        /**
         * Returns the DisposableHandle from invokeOnCompletion. The completion handler runs when
         * the hide job ends, whether it completes normally, is cancelled or fails, so the item is
         * cleared in every case. Leaving showModify set until then keeps the !! reads valid while
         * the sheet may still be drawn.
         */
        @JvmStatic
        fun cancelModify(scope: CoroutineScope, sheetState: SheetState, onEvent: (PickingDetailContract.Event) -> Any?): Any? =
            // Close the sheet first, then clear the item being modified
            scope.launch { sheetState.hide() }
                .invokeOnCompletion {
                    onModifyError(onEvent, it)
                }

        /**
         * cause is not inspected, so OnShowModify(null) is sent the same way after a successful,
         * cancelled or failed hide.
         */
        @JvmStatic
        fun onModifyError(onEvent: (PickingDetailContract.Event) -> Any?, cause: Throwable?): Any? =
            onEvent(PickingDetailContract.Event.OnShowModify(null))

        /**
         * The event carries only the showModify item, not the edited quantity, which stays in
         * state.quantity; this call throws if showModify is null.
         */
        @JvmStatic
        fun onModifyPick(onEvent: (PickingDetailContract.Event) -> Any?, state: PickingDetailContract.State): Any? =
            onEvent(
                PickingDetailContract.Event.OnModifyPick(
                    state.showModify!!,
                )
            )
    }
}
