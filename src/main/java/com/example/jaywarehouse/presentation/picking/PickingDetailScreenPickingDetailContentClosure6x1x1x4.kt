package com.example.jaywarehouse.presentation.picking

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.data.picking.models.PickingListRow
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract

internal class PickingDetailScreenPickingDetailContentClosure6x1x1x4(
    private val state: PickingDetailContract.State,
    private val onEvent: (PickingDetailContract.Event) -> Unit,
) : @Composable (Int, PickingListRow) -> Unit {

    @Composable
    override fun invoke(
        index: Int,
        row: PickingListRow,
    ) {
        PickingDetailItem(
            row,
            state.hasModify,
            state.hasWaste,
            { onEvent.invoke(PickingDetailContract.Event.OnSelectPick(row)) },
            { onEvent.invoke(PickingDetailContract.Event.OnShowModify(row)) },
            { onEvent.invoke(PickingDetailContract.Event.OnShowWaste(row)) },
        )
    }
}
