/*
 * Puts twelve single-argument callbacks behind one class, chosen by the selector. Most take a
 * PalletConfirmContract.State and return an updated one: reset, clear loading, mark confirming,
 * paging, clearing the keyword, starting a load or refresh, and clearing the message. Selector 3
 * instead maps a Float through swipeThreshold, and 4 passes an Event to ignoreEvent.
 */
package com.example.jaywarehouse.presentation.pallet;

import kotlin.jvm.functions.Function1;

public final class PalletStateSelector implements Function1 {
    public final int selector;

    public PalletStateSelector(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        // Only the selector is captured, so each result depends solely on the input. A value of
        // the wrong type for the chosen branch throws ClassCastException.
        switch (this.selector) {
            case 0:
                return PalletConfirmResultCollector.resetState((PalletConfirmContract.State) value);
            case 1:
                return PalletListResultCollector.clearLoading((PalletConfirmContract.State) value);
            case 2:
                return PalletProductsResultCollector.clearLoading((PalletConfirmContract.State) value);
            case 3:
                return PalletConfirmScreenKt.swipeThreshold((Float) value);
            case 4:
                return PalletConfirmScreenKt.ignoreEvent((PalletConfirmContract.Event) value);
            case 5:
                return PalletConfirmViewModel.markConfirming((PalletConfirmContract.State) value);
            case 6:
                return PalletConfirmViewModel.nextProductPage((PalletConfirmContract.State) value);
            case 7:
                return PalletConfirmViewModel.resetProductPage((PalletConfirmContract.State) value);
            case 8:
                return PalletConfirmViewModel.clearKeyword((PalletConfirmContract.State) value);
            case 9:
                return PalletConfirmViewModel.startLoading((PalletConfirmContract.State) value);
            case 10:
                return PalletConfirmViewModel.startRefresh((PalletConfirmContract.State) value);
            // Selector 11, and any value not matched above, clears the message.
            default:
                return PalletConfirmViewModel.clearMessage((PalletConfirmContract.State) value);
        }
    }
}
