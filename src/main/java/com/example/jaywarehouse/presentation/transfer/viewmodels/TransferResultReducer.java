/*
 * Applies a captured BaseResult to a TransferContract.State. It chooses among four result
 * collectors (product statuses, transfer list, warehouse locations and transfer) and, within each,
 * between applyError and applySuccess. The selector is fixed at construction, and the state
 * arrives with each invoke.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import kotlin.jvm.functions.Function1;

/** Applies a transfer result to the state, using the reducer picked by selector. */
public final class TransferResultReducer implements Function1 {

    public final int selector;
    public final BaseResult result;

    public TransferResultReducer(BaseResult baseResult, int i) {
        this.selector = i;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        BaseResult baseResult = this.result;
        TransferContract.State state = (TransferContract.State) obj;
        // From 0 to 7, even selectors call applyError and odd ones call applySuccess, two per
        // collector in the order listed. For example, selector 5 goes to
        // TransferViewModelWarehouseLocationsResultCollector.applySuccess. Any value outside 0 to
        // 6, including negatives, lands on TransferViewModelTransferResultCollector.applySuccess.
        switch (i) {
            case 0:
                return TransferViewModelProductStatusesResultCollector.applyError(baseResult, state);
            case 1:
                return TransferViewModelProductStatusesResultCollector.applySuccess(baseResult, state);
            case 2:
                return TransferViewModelTransferListResultCollector.applyError(baseResult, state);
            case 3:
                return TransferViewModelTransferListResultCollector.applySuccess(baseResult, state);
            case 4:
                return TransferViewModelWarehouseLocationsResultCollector.applyError(baseResult, state);
            case 5:
                return TransferViewModelWarehouseLocationsResultCollector.applySuccess(baseResult, state);
            case 6:
                return TransferViewModelTransferResultCollector.applyError(baseResult, state);
            default:
                return TransferViewModelTransferResultCollector.applySuccess(baseResult, state);
        }
    }
}
