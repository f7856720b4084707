package com.example.jaywarehouse.presentation.pallet;

import z2.a_2;
import z2.c_2;

public final class PalletSheetThunk implements a_2 {
    public final int kind;
    public final c_2 onEvent;
    public final PalletConfirmContract.State state;

    public PalletSheetThunk(c_2 onEvent, PalletConfirmContract.State state, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PalletConfirmContract.State state = this.state;
        c_2 onEvent = this.onEvent;
        switch (i) {
            case 0:
                return PalletProductsSheetContent.onProductsReachEnd(onEvent, state);
            default:
                return PalletConfirmScreenKt.confirmSelectedPallet(onEvent, state);
        }
    }
}
