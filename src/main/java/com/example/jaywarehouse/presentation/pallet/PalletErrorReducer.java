/*
 * Turns a captured error into a State update for the pallet screens. invoke takes the current
 * PalletConfirmContract.State and returns whatever the handler chosen by the constructor's
 * selector returns.
 */
package com.example.jaywarehouse.presentation.pallet;

import kotlin.jvm.functions.Function1;

public final class PalletErrorReducer implements Function1 {
    public final int selector;
    public final Throwable error;

    public PalletErrorReducer(Throwable error, int selector) {
        this.selector = selector;
        this.error = error;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.selector;
        Throwable error = this.error;
        PalletConfirmContract.State state = (PalletConfirmContract.State) value;
        // Selector 0 uses the confirm handler and 1 uses the list handler; every other value,
        // including negative ones, goes to the products handler.
        switch (i) {
            case 0:
                return PalletConfirmErrorHandler.applyErrorMessage(error, state);
            case 1:
                return PalletListErrorHandler.applyErrorMessage(error, state);
            default:
                return PalletProductsErrorHandler.applyErrorMessage(error, state);
        }
    }
}
