package com.example.jaywarehouse.presentation.transfer;

import functions.Action;

public final class TransferDefaultAction implements Action {

    @Override
    public final Object invoke() {
        return TransferBottomSheetContent.doNothing();
    }
}
