/*
 * Draws one count in the quantity list, numbering counts from the end, so with 3 counts index 0
 * shows #3 and index 2 shows #1.
 */
package com.example.jaywarehouse.presentation.counting

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailCountModel
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract

internal class CountingInceptionQuantityItemContent(
    private val state: CountingInceptionContract.State,
    private val onEvent: (CountingInceptionContract.Event) -> Unit,
) : @Composable (Int, ReceivingDetailCountModel) -> Unit {
    /**
     * isWeight is false, so the count's quantity is shown rather than its weight; the highlight
     * comes from equality with state.selectedItem.
     */
    @Composable
    override fun invoke(index: Int, item: ReceivingDetailCountModel) {
        // Items are numbered from the end of the list
        CountingInceptionDetailItem(state.details.size - index, item, false, item == state.selectedItem) {
            // Clicking a count sends OnSelectedItem with it.
            onEvent(CountingInceptionContract.Event.OnSelectedItem(item))
        }
    }
}
