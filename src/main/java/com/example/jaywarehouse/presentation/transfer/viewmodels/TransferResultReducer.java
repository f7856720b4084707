package com.example.jaywarehouse.presentation.transfer.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import functions.BooleanCallback;

/** Applies a transfer result to the state, using the reducer picked by switching_field. */
public final class TransferResultReducer implements BooleanCallback {

    public final int switching_field;
    public final BaseResult result;

    public TransferResultReducer(BaseResult baseResult, int i) {
        this.switching_field = i;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        BaseResult baseResult = this.result;
        TransferContract.State state = (TransferContract.State) obj;
        switch (i) {
            case 0:
                return TransferViewModelGetProductStatusesClosure1x2.applyError(baseResult, state);
            case 1:
                return TransferViewModelGetProductStatusesClosure1x2.applySuccess(baseResult, state);
            case 2:
                return TransferViewModelGetTransferListClosure1x2.applyError(baseResult, state);
            case 3:
                return TransferViewModelGetTransferListClosure1x2.applySuccess(baseResult, state);
            case 4:
                return TransferViewModelGetWarehouseLocationsClosure1x2.applyError(baseResult, state);
            case 5:
                return TransferViewModelGetWarehouseLocationsClosure1x2.applySuccess(baseResult, state);
            case 6:
                return TransferViewModelTransferClosure6x2.applyError(baseResult, state);
            default:
                return TransferViewModelTransferClosure6x2.applySuccess(baseResult, state);
        }
    }
}
