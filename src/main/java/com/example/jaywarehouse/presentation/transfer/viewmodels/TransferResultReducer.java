package com.example.jaywarehouse.presentation.transfer.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import functions.BooleanCallback;

/** Applies a transfer result to the state, using the reducer picked by classId. */
public final class TransferResultReducer implements BooleanCallback {

    public final int classId;
    public final BaseResult result;

    public TransferResultReducer(BaseResult baseResult, int i) {
        this.classId = i;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        BaseResult baseResult = this.result;
        TransferContract.State state = (TransferContract.State) obj;
        switch (i) {
            case 0:
                return TransferViewModelProductStatusesCollector.applyError(baseResult, state);
            case 1:
                return TransferViewModelProductStatusesCollector.applySuccess(baseResult, state);
            case 2:
                return TransferViewModelTransferListCollector.applyError(baseResult, state);
            case 3:
                return TransferViewModelTransferListCollector.applySuccess(baseResult, state);
            case 4:
                return TransferViewModelWarehouseLocationsCollector.applyError(baseResult, state);
            case 5:
                return TransferViewModelWarehouseLocationsCollector.applySuccess(baseResult, state);
            case 6:
                return TransferViewModelTransferCollector.applyError(baseResult, state);
            default:
                return TransferViewModelTransferCollector.applySuccess(baseResult, state);
        }
    }
}
