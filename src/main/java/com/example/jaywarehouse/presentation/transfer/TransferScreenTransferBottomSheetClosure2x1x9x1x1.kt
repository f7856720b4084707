package com.example.jaywarehouse.presentation.transfer

import K2.y_2
import O.P1

internal class TransferScreenTransferBottomSheetClosure2x1x9x1x1(
    private val sheetState: P1,
) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        sheetState.b()
    }
}
