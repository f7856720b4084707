/*
 * No-argument callbacks that each pass the captured event callback to one of nine handlers. The
 * selector chooses between PalletContentBody (back press, show sort list, reached end) and
 * PalletConfirmScreenKt (hide the sort list or products, close the error or toast, deselect the
 * pallet, refresh).
 */
package com.example.jaywarehouse.presentation.pallet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PalletStateThunk implements Function0 {
    public final int selector;
    public final Function1 onEvent;

    public PalletStateThunk(int selector, Function1 onEvent) {
        this.selector = selector;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Function1 onEvent = this.onEvent;
        switch (i) {
            case 0:
                return PalletContentBody.backPressed(onEvent);
            case 1:
                return PalletContentBody.showSortList(onEvent);
            case 2:
                return PalletContentBody.reachedEnd(onEvent);
            case 3:
                return PalletConfirmScreenKt.hideSortList(onEvent);
            case 4:
                return PalletConfirmScreenKt.hideProducts(onEvent);
            case 5:
                return PalletConfirmScreenKt.closeError(onEvent);
            case 6:
                return PalletConfirmScreenKt.closeToast(onEvent);
            case 7:
                return PalletConfirmScreenKt.deselectPallet(onEvent);
            // Selector 8, and any value not matched above, calls refresh.
            default:
                return PalletConfirmScreenKt.refresh(onEvent);
        }
    }
}
