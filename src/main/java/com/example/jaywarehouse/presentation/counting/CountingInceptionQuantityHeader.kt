/*
 * Composes the header of a row counted by quantity, as a callable class that holds the screen
 * state, the event handler and two visibility flags owned by the caller. The input block shows
 * while showDetail is true: every field sends its own Event on each change, and batch, expiry and
 * location fields appear only when the matching state flag is set. The column titles show only
 * when boxVisibility is true and at least one count exists.
 */
package com.example.jaywarehouse.presentation.counting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.example.jaywarehouse.presentation.common.composables.DetailHeader
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract.Event

/** The header of a row counted by quantity: the count's inputs, Add and Delete, and the list's column titles. */
internal class CountingInceptionQuantityHeader(
    private val state: CountingInceptionContract.State,
    private val onEvent: (Event) -> Unit,
    private val showDetail: MutableState<Boolean>,
    private val boxVisibility: MutableState<Boolean>,
) : @Composable () -> Unit {
    /**
     * Reading showDetail.value and boxVisibility.value here means a change to either flag by its
     * owner recomposes this header.
     */
    @Composable
    override fun invoke() {
        // The input block and the column titles stack vertically, and each animates on its own.
        Column {
            // Hiding the block animates the inputs out; their text stays in the state.
            AnimatedVisibility(showDetail.value) {
                Column {
                    // Each field is driven by its state text and sends the new value, so what the
                    // field shows is whatever the view model stores back.
                    InputTextField(state.countTxt, { onEvent(Event.OnCountChange(it)) }, label = "Quantity")
                    // The Pcs field still sends OnPcsChange, but it does not accept typing while
                    // isPcsTxtReadOnly is set.
                    InputTextField(state.pcsTxt, { onEvent(Event.OnPcsChange(it)) }, label = "Pcs", readOnly = state.isPcsTxtReadOnly)
                    // Tray number and tray quantity are always shown, unlike the flagged fields
                    // below.
                    InputTextField(state.trayNumberTxt, { onEvent(Event.OnTrayNumberChange(it)) }, label = "Tray Number")
                    InputTextField(state.trayQuantityTxt, { onEvent(Event.OnTrayQuantityChange(it)) }, label = "Tray Quantity")
                    // The batch field exists only while batchNumberEnabled, and the same flag
                    // decides the third column title.
                    if (state.batchNumberEnabled) {
                        InputTextField(state.batchNumberTxt, { onEvent(Event.OnBatchNumberChange(it)) }, label = "Batch Number")
                    }
                    // The expiry field opens the date picker instead of accepting typing, and
                    // expEnabled also decides the fourth column title.
                    if (state.expEnabled) {
                        ExpireDateField(state, onEvent)
                    }
                    // The location field appears only for location-based counts.
                    if (state.locationBase) {
                        InputTextField(state.locationTxt, { onEvent(Event.OnLocationChange(it)) }, label = "Location")
                    }
                    // OnAddCount is passed as the add event, so Add always shows here; Delete
                    // still appears only while a count is selected.
                    CountButtons(state, onEvent, Event.OnAddCount)
                }
            }
            // Both conditions must hold, so the titles disappear when the count list is empty even
            // if boxVisibility is true.
            AnimatedVisibility(boxVisibility.value && state.details.isNotEmpty()) {
                // A disabled feature gets an empty string as its title rather than losing the
                // column.
                DetailHeader(
                    firstText = "Count", secondText = "Pcs",
                    thirdText = if (state.batchNumberEnabled) "Batch No." else "",
                    forthText = if (state.expEnabled) "Exp Date" else "",
                )
            }
        }
    }
}
