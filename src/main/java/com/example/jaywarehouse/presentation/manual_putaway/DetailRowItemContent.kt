/*
 * Renders one putaway detail row for the list, showing it either as a read-only item or as one the
 * user can pick for removal. The generic invoke unboxes index, row, composer and flags, then
 * forwards them to the typed invoke. The typed invoke first runs the skip test, then branches on
 * AssignedFrom.getFromValue of the putaway's createdBy. Form putaways go to PutawayDetailItem with
 * a click that does nothing. All other putaways go to ManualPutawayDetailItem with a callback that
 * sends OnSelectDetailForRemove for that row.
 */
package com.example.jaywarehouse.presentation.manual_putaway

import androidx.compose.runtime.Composer
import S.s_2

import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailRow
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract


internal class DetailRowItemContent(
    internal val state: ManualPutawayDetailContract.State,
    internal val onEvent: (Any?) -> Any?
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(index: Any?, item: Any?, composer: Any?, changed: Any?): Any {
        invoke((index as Number).toInt(), item as ManualPutawayDetailRow, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(index: Int, row: ManualPutawayDetailRow, composer: Composer, changed: Int) {
        // If the caller left the index bits (mask 0xe) empty, the index slot is set to 4 when
        // e(index) is true and to 2 otherwise. A slot the caller already filled is kept as it is.
        var dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as s_2).e(index)) 4 else 2)
        } else {
            changed
        }
        // The row slot (mask 0x70) follows the same rule: 32 when g(row) is true, 16 otherwise.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as s_2).g(row)) 32 else 16)
        }
        // Nothing changed and the composer may skip this item
        if ((dirty and 0x2db) == 146) {
            val composerImpl = composer as s_2
            if (composerImpl.y()) {
                composerImpl.N()
                return
            }
        }
        val fromValue = AssignedFrom.getFromValue(state.putaway?.createdBy)
        val from = AssignedFrom.Form
        if (fromValue == from) {
            val composerImpl = composer as s_2
            composerImpl.S(1711536995)
            // Positions count down from the list size. With 5 details, index 0 shows 5 and index 4
            // shows 1.
            val position = state.details.size - index
            // Form rows are always passed false for the selected flag and a no-op click, so they
            // can never be picked for removal.
            PutawayDetailItem(
                position,
                row,
                false,
                state.putaway?.isWeight == true,
                null,
                object : () -> Any? {
                    override fun invoke(): Any = ManualPutawayDetailScreenKt.doNothing()
                },
                composerImpl,
                (dirty and 0x70) or 0x30000,
                20
            )
            composerImpl.q(false)
        } else {
            val composerImpl = composer as s_2
            composerImpl.S(1711797550)
            val position = state.details.size - index
            val isSelected = row == state.selectedForRemove
            val isWeight = state.putaway?.isWeight == true
            composerImpl.S(332318878)
            val onEventChanged = composerImpl.g(onEvent)
            val rowChanged = dirty and 0x70
            // The stored callback is replaced when onEvent reports a change or the row slot is 32.
            // This keeps a reused lambda from holding an older row.
            val invalid = onEventChanged or (rowChanged == 32)
            val event = onEvent
            var selectForRemove = composerImpl.I()
            if (invalid || selectForRemove == S.n_2.h) {
                selectForRemove = object : () -> Any? {
                    override fun invoke(): Any {
                        selectRowForRemove(event, row)
                        return Unit
                    }
                }
                composerImpl.c0(selectForRemove)
            }
            val onSelectForRemove = selectForRemove as () -> Any?
            composerImpl.q(false)
            // Only the row bits of dirty are forwarded to the item.
            ManualPutawayDetailItem(position, row, isSelected, isWeight, onSelectForRemove, composerImpl, rowChanged, 0)
            composerImpl.q(false)
        }
    }

    companion object {
        @JvmStatic
        fun selectRowForRemove(event: (ManualPutawayDetailContract.Event) -> Any?, row: ManualPutawayDetailRow): Any {
            event.invoke(ManualPutawayDetailContract.Event.OnSelectDetailForRemove(row))
            return Unit
        }
    }
}
