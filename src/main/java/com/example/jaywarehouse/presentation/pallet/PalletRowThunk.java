package com.example.jaywarehouse.presentation.pallet;

import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow;

import z2.a_2;
import z2.c_2;

public final class PalletRowThunk implements a_2 {
    public final int kind;
    public final c_2 onEvent;
    public final PalletConfirmRow row;

    public PalletRowThunk(c_2 onEvent, PalletConfirmRow row, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PalletConfirmRow palletConfirmRow = this.row;
        c_2 onEvent = this.onEvent;
        switch (i) {
            case 0:
                return PalletContentBody.showProduct(onEvent, palletConfirmRow);
            default:
                return PalletContentBody.selectPallet(onEvent, palletConfirmRow);
        }
    }
}
