/*
 * Renders one receiving row of the counting list through CountingScreenKt.CountListItem and turns
 * its show-detail action into an OnNavToReceivingDetail event that carries that row.
 */
package com.example.jaywarehouse.presentation.counting

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract

internal class CountingListItemContent(private val onEvent: (CountingContract.Event) -> Unit) :
    @Composable (Int, ReceivingRow) -> Unit {

    @Composable
    override fun invoke(
        index: Int,
        row: ReceivingRow
    ) {
        CountingScreenKt.CountListItem(
            row,
            showDetail = { navToReceivingDetail(onEvent, row) }
        )
    }

    private fun navToReceivingDetail(
        onEvent: (CountingContract.Event) -> Unit,
        row: ReceivingRow
    ) {
        onEvent.invoke(CountingContract.Event.OnNavToReceivingDetail(row))
    }

}
