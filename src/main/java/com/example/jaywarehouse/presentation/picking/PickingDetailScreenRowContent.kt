/*
 * Renders one row of the picking-detail list and routes the row's three actions to the screen's
 * event handler.
 */
package com.example.jaywarehouse.presentation.picking

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.data.picking.models.PickingListRow
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract

/**
 * Built with the screen state and event sink, so a single instance can serve as the per-item
 * content for the list.
 */
internal class PickingDetailScreenRowContent(
    private val state: PickingDetailContract.State,
    private val onEvent: (PickingDetailContract.Event) -> Unit,
) : @Composable (Int, PickingListRow) -> Unit {

    @Composable
    override fun invoke(
        index: Int,
        row: PickingListRow,
    ) {
        // Arguments are positional: the row, the hasModify and hasWaste flags from state, then the
        // select, modify and waste callbacks in that order.
        PickingDetailItem(
            row,
            state.hasModify,
            state.hasWaste,
            { onRowSelected(onEvent, row) },
            { onRowClick(onEvent, row) },
            { onRowAction(onEvent, row) },
        )
    }

    // The row's actions, as the area's Java lambda classes call them: pick it, modify it, record a waste of it
    companion object {
        /**
         * Sends OnSelectPick with this row; the sheet's cancel path later sends
         * OnSelectPick(null).
         */
        @JvmStatic
        fun onRowSelected(onEvent: (PickingDetailContract.Event) -> Any?, row: PickingListRow): Any? =
            onEvent.invoke(PickingDetailContract.Event.OnSelectPick(row))

        /**
         * Sends OnShowModify carrying this row.
         */
        @JvmStatic
        fun onRowClick(onEvent: (PickingDetailContract.Event) -> Any?, row: PickingListRow): Any? =
            onEvent.invoke(PickingDetailContract.Event.OnShowModify(row))

        /**
         * Sends OnShowWaste carrying this row.
         */
        @JvmStatic
        fun onRowAction(onEvent: (PickingDetailContract.Event) -> Any?, row: PickingListRow): Any? =
            onEvent.invoke(PickingDetailContract.Event.OnShowWaste(row))
    }
}
