package com.example.jaywarehouse.presentation.transfer.viewmodels;

import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import functions.BooleanCallback;

/** Applies a failure to the state, using the reducer picked by switching_field. */
public final class TransferErrorReducer implements BooleanCallback {

    public final int switching_field;
    public final Throwable error;

    public TransferErrorReducer(Throwable error, int i) {
        this.switching_field = i;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        Throwable error = this.error;
        TransferContract.State state = (TransferContract.State) obj;
        switch (i) {
            case 0:
                return TransferViewModelGetProductStatusesClosure1x1.applyError(error, state);
            case 1:
                return TransferViewModelGetTransferListClosure1x1.applyError(error, state);
            case 2:
                return TransferViewModelGetWarehouseLocationsClosure1x1.applyError(error, state);
            default:
                return TransferViewModelTransferClosure6x1.applyError(error, state);
        }
    }
}
