/*
 * Lays out a pallet confirmation bottom sheet with a bold title, a lazy list filled by
 * ShippingPalletQuantitySheetActions.sheetContent from the current state, an add button, and a
 * Cancel/Confirm pair. The composable keeps no state of its own. Each user action leaves either as
 * a ShippingContract.Event sent through onEvent or through a ShippingPalletQuantitySheetActions
 * call. The caller supplies sheetState and scope only for the Cancel path, while state drives both
 * the list rows and the Confirm button's loading flag.
 */
package com.example.jaywarehouse.presentation.shipping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import com.example.jaywarehouse.ui.theme.Gray3
import com.example.jaywarehouse.ui.theme.Gray5
import com.example.jaywarehouse.ui.theme.Primary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PalletQuantityBottomSheetContent(
    onEvent: (ShippingContract.Event) -> Unit,
    sheetState: SheetState,
    state: ShippingContract.State,
    scope: CoroutineScope
) {
    // Limits the sheet to 70 percent of the height it is offered, with side and bottom padding
    // around all content.
    Column(
        Modifier
            .fillMaxHeight(.7f)
            .padding(horizontal = 24.mdp)
            .padding(bottom = 24.mdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        MyText(text = "Pallet Confirm", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Spacer(modifier = Modifier.size(12.mdp))
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Passing this hands the LazyListScope to the helper, so it can add item entries
            // straight into this list instead of returning them.
            ShippingPalletQuantitySheetActions.sheetContent(state, onEvent, this)
        }
        Spacer(modifier = Modifier.size(10.mdp))

        // Alignment.End overrides the column's Start alignment for this row only, which puts the
        // add button at the right edge.
        Row(
            modifier = Modifier.align(Alignment.End),
            verticalAlignment = Alignment.Top
        ) {

            // The sheet does not create a pallet itself; it only sends OnShowAddPallet(true), and
            // whatever handles events decides what appears next.
            Button(
                onClick = {
                    onEvent(ShippingContract.Event.OnShowAddPallet(true))
                },
                modifier = Modifier.padding(horizontal = 15.mdp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Primary,
                    contentColor = Color.White
                ),
                shape = RoundedCornerShape(6.mdp)
            ) {
                // With a null contentDescription, this icon-only button offers no spoken label to
                // accessibility services.
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
        Spacer(Modifier.size(10.mdp))
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both buttons take weight(1f), so with the 10 mdp spacer between them they split the
            // remaining row width evenly.
            MyButton(
                Modifier.weight(1f),
                {
                    // Scope and sheetState are forwarded because Material3 sheet operations such
                    // as hide are suspend functions and must run inside a coroutine.
                    ShippingPalletQuantitySheetActions.hideSheetAndDismiss(scope, sheetState, onEvent)
                },
                text = "Cancel",
                colors = ButtonDefaults.buttonColors(
                    containerColor = Gray3,
                    contentColor = Gray5
                ),
            )
            Spacer(Modifier.size(10.mdp))
            MyButton(
                Modifier.weight(1f),
                {
                    // Confirm hands over the whole current state, and the button's loading
                    // indicator follows state.isCreatingPallet.
                    ShippingPalletQuantitySheetActions.submitQuantity(onEvent, state)
                },
                text = "Confirm",
                isLoading = state.isCreatingPallet,
            )

        }

    }
}
