/*
 * Calls b on the held sheetState each time it runs and ignores the given scope.
 */
package com.example.jaywarehouse.presentation.picking

import O.P1
import kotlinx.coroutines.CoroutineScope

internal class PickingDetailScreenWasteSheetHide(
    private val sheetState: P1
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}
