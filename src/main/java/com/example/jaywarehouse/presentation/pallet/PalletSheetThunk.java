/*
 * A no-argument callback that captures the event callback and a State. Selector 0 calls
 * onProductsReachEnd and any other selector calls confirmSelectedPallet, each with both captured
 * values.
 */
package com.example.jaywarehouse.presentation.pallet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PalletSheetThunk implements Function0 {
    public final int selector;
    public final Function1 onEvent;
    public final PalletConfirmContract.State state;

    public PalletSheetThunk(Function1 onEvent, PalletConfirmContract.State state, int selector) {
        this.selector = selector;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        // This is the State captured when the thunk was built, not whatever State is current when
        // invoke runs.
        PalletConfirmContract.State state = this.state;
        Function1 onEvent = this.onEvent;
        switch (i) {
            case 0:
                return PalletProductsSheetContent.onProductsReachEnd(onEvent, state);
            default:
                return PalletConfirmScreenKt.confirmSelectedPallet(onEvent, state);
        }
    }
}
