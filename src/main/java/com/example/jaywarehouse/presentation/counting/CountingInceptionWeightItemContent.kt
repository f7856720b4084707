/*
 * Renders one row of the weight list as a CountingInceptionDetailItem. The row is marked selected
 * when it matches state.selectedItem, and a tap is reported as OnSelectedItem with that item.
 */
package com.example.jaywarehouse.presentation.counting

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailCountModel
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract

internal class CountingInceptionWeightItemContent(private val state: CountingInceptionContract.State,
    private val onEvent: (CountingInceptionContract.Event) -> Unit): @Composable (Int, ReceivingDetailCountModel) -> Unit {
    @Composable
    override fun invoke(index: Int, item: ReceivingDetailCountModel) {
        // Items are numbered from the end of the list
        val index = state.details.size.minus(index)
        // Selection is decided by the model's equals, not by the row's position.
        val isSelected = item == state.selectedItem
        // The number shown is details.size minus the list position, so with 5 details, position 0
        // shows 5 and position 4 shows 1.
        CountingInceptionDetailItem(index, item, true, isSelected) {
            onEvent(CountingInceptionContract.Event.OnSelectedItem(item))
        }
    }
}
