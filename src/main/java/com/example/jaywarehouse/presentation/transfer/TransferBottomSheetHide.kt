package com.example.jaywarehouse.presentation.transfer

import K2.y_2
import O.P1

internal class TransferBottomSheetHide(
    private val sheetState: P1,
) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        sheetState.b()
    }
}
