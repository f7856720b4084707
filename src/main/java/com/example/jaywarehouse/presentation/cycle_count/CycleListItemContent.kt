/*
 * Draws one CycleRow for MyLazyColumn, recomposing only when the row changed, and turns a click
 * into a lambda that sends that row through CycleScreenRowClick with the shared onEvent.
 */
package com.example.jaywarehouse.presentation.cycle_count

import androidx.compose.runtime.Composer
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract.Event
import kotlin.jvm.functions.Function4

internal class CycleListItemContent(private val onEvent: (Event) -> Unit) : Function4<Int, CycleRow, Composer, Int, Unit> {
    override fun invoke(index: Int, item: CycleRow, composer: Composer, changed: Int) {
        var changed = changed
        // Record whether the row differs from the previous composition
        if (changed and 112 == 0) {
            changed = changed or if (composer.changed(item)) 32 else 16
        }
        // Worked case: changed 32 (row differs) gives 32 and 721 = 0, not 144, so the row is
        // redrawn.
        if (changed and 721 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Moves the row's flag down for CycleItem: 32 shr 3 and 14 gives 4.
            CycleItem(
                item, false,
                onNavToCycleCountDetail(onEvent, item),
                composer, changed shr 3 and 14, 2
            )
        }
    }

    fun onNavToCycleCountDetail(onEvent: (Event) -> Unit, row: CycleRow): () -> Unit = { sendNavToCycleCountDetail(onEvent, row) }

    companion object {
        private fun sendNavToCycleCountDetail(onEvent: (Event) -> Unit, item: CycleRow): Unit {
            CycleScreenRowClick.onCycleRowClick(onEvent, item)
            return Unit
        }
    }
}
