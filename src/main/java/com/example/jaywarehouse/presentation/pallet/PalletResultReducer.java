/*
 * Applies a captured BaseResult to the pallet confirm State. invoke takes the current State and
 * returns the output of the collector method that the constructor's selector chooses.
 */
package com.example.jaywarehouse.presentation.pallet;

import com.example.jaywarehouse.data.common.utils.BaseResult;

import kotlin.jvm.functions.Function1;

public final class PalletResultReducer implements Function1 {
    public final int selector;
    public final BaseResult result;

    public PalletResultReducer(BaseResult result, int selector) {
        this.selector = selector;
        this.result = result;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.selector;
        BaseResult baseResult = this.result;
        PalletConfirmContract.State state = (PalletConfirmContract.State) value;
        // Selectors 0 to 2 use PalletConfirmResultCollector (error, confirmed success, failed
        // message) and 3 and 4 use PalletListResultCollector (error, pallet rows). Every other
        // value, including negative ones, goes to PalletProductsResultCollector.applyErrorResult.
        switch (i) {
            case 0:
                return PalletConfirmResultCollector.applyErrorResult(baseResult, state);
            case 1:
                return PalletConfirmResultCollector.applyConfirmedSuccess(baseResult, state);
            case 2:
                return PalletConfirmResultCollector.applyFailedMessage(baseResult, state);
            case 3:
                return PalletListResultCollector.applyErrorResult(baseResult, state);
            case 4:
                return PalletListResultCollector.applyPalletRows(baseResult, state);
            default:
                return PalletProductsResultCollector.applyErrorResult(baseResult, state);
        }
    }
}
