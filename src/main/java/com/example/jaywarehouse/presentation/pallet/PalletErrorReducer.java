package com.example.jaywarehouse.presentation.pallet;

import z2.c_2;

public final class PalletErrorReducer implements c_2 {
    public final int kind;
    public final Throwable error;

    public PalletErrorReducer(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        Throwable error = this.error;
        PalletConfirmContract.State state = (PalletConfirmContract.State) value;
        switch (i) {
            case 0:
                return PalletConfirmViewModelConfirmPalletClosure2x1.applyErrorMessage(error, state);
            case 1:
                return PalletConfirmViewModelGetPalletListClosure1x1.applyErrorMessage(error, state);
            default:
                return PalletConfirmViewModelGetPalletProductsClosure3x1.applyErrorMessage(error, state);
        }
    }
}
