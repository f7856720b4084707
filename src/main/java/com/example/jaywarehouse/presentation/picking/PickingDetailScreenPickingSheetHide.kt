/*
 * Wraps a sheet hide as a suspending lambda with a CoroutineScope receiver, so an instance can be
 * handed to launch; invoke suspends until hide() completes.
 */
package com.example.jaywarehouse.presentation.picking

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Hides the picking bottom sheet when launched
@OptIn(ExperimentalMaterial3Api::class)
internal class PickingDetailScreenPickingSheetHide(
    private val sheetState: SheetState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
