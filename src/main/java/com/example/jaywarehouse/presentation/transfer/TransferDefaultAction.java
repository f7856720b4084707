/*
 * Supplies a no-argument action for the transfer screen whose invoke just returns
 * TransferBottomSheetContent.doNothing().
 */
package com.example.jaywarehouse.presentation.transfer;

import kotlin.jvm.functions.Function0;

public final class TransferDefaultAction implements Function0 {

    @Override
    public final Object invoke() {
        return TransferBottomSheetContent.doNothing();
    }
}
