/*
 * Suspendable callback that ignores its CoroutineScope argument and only calls b() on the held P1
 * sheetState.
 */
package com.example.jaywarehouse.presentation.transfer

import kotlinx.coroutines.CoroutineScope
import O.P1

internal class TransferBottomSheetHide(
    private val sheetState: P1,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}
