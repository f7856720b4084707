/*
 * Builds the header of the weight-count screen from the shared inception state. The weight field
 * and its add button slide in and out together with showDetail. The count buttons always show, and
 * the column titles appear once at least one counted row is listed. Every edit and tap leaves
 * through onEvent as a CountingInceptionContract event.
 */
package com.example.jaywarehouse.presentation.counting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract

/** The header of a row counted by weight: the weight, the add row, Delete, and the list's column titles. */
internal class CountingInceptionWeightHeader(
    private val state: CountingInceptionContract.State,
    private val onEvent: (CountingInceptionContract.Event) -> Unit,
    private val showDetail: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            AnimatedVisibility(showDetail.value) {
                // The field displays state.countTxt, so typed text appears only after the view
                // model copies it into a new state.
                InputTextField(state.countTxt, { onEvent(CountingInceptionContract.Event.OnCountChange(it)) }, label = "Weight")
            }
            AnimatedVisibility(showDetail.value) {
                CountingInceptionAddWeightButton(onEvent, state).invoke(this)
            }
            CountButtons(state, onEvent, null)
            AnimatedVisibility(state.details.isNotEmpty()) {
                CountingInceptionWeightColumnTitles(state).invoke(this)
            }
        }
    }
}
