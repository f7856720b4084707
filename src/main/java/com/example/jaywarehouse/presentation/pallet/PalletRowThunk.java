/*
 * A no-argument callback bound to one PalletConfirmRow and the event callback. Selector 0 passes
 * both to PalletContentBody.showProduct, and any other selector passes them to
 * PalletContentBody.selectPallet.
 */
package com.example.jaywarehouse.presentation.pallet;

import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PalletRowThunk implements Function0 {
    public final int selector;
    public final Function1 onEvent;
    public final PalletConfirmRow row;

    public PalletRowThunk(Function1 onEvent, PalletConfirmRow row, int selector) {
        this.selector = selector;
        this.onEvent = onEvent;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        // The row and callback are fixed at construction, so each instance always acts on the same
        // row.
        PalletConfirmRow palletConfirmRow = this.row;
        Function1 onEvent = this.onEvent;
        switch (i) {
            case 0:
                return PalletContentBody.showProduct(onEvent, palletConfirmRow);
            default:
                return PalletContentBody.selectPallet(onEvent, palletConfirmRow);
        }
    }
}
