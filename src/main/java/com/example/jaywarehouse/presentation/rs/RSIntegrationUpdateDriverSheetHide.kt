package com.example.jaywarehouse.presentation.rs

import O.P1
import kotlinx.coroutines.CoroutineScope

// Coroutine launched from the update-driver bottom sheet to animate its sheet state.
internal class RSIntegrationUpdateDriverSheetHide(
    private val sheetState: P1
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as sheetState.b() does. The scope the job is launched in is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}
