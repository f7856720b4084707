/*
 * Carries a captured Throwable into a TransferContract.State update. invoke casts the state and
 * passes both values to the applyError method of one of four error handlers. Selectors 0 to 2 each
 * pick their own handler, and every other value reaches TransferViewModelTransferErrorHandler.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels;

import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import kotlin.jvm.functions.Function1;

/** Applies a failure to the state, using the reducer picked by selector. */
public final class TransferErrorReducer implements Function1 {

    public final int selector;
    public final Throwable error;

    /**
     * The error comes before the selector in the argument list, the same order the result and
     * event reducers in this package use.
     */
    public TransferErrorReducer(Throwable error, int i) {
        this.selector = i;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        Throwable error = this.error;
        TransferContract.State state = (TransferContract.State) obj;
        switch (i) {
            case 0:
                return TransferViewModelProductStatusesErrorHandler.applyError(error, state);
            case 1:
                return TransferViewModelTransferListErrorHandler.applyError(error, state);
            case 2:
                return TransferViewModelWarehouseLocationsErrorHandler.applyError(error, state);
            default:
                return TransferViewModelTransferErrorHandler.applyError(error, state);
        }
    }
}
