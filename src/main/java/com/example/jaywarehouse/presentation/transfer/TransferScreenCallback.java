package com.example.jaywarehouse.presentation.transfer;

import Q0.F_2;

import com.example.jaywarehouse.data.transfer.models.ProductStatusRow;
import com.example.jaywarehouse.data.transfer.models.WarehouseLocationRow;
import com.example.jaywarehouse.presentation.common.utils.SortItem;

import functions.BooleanCallback;

/** One-argument screen callback that forwards to the event callback, picked by switching_field. */
public final class TransferScreenCallback implements BooleanCallback {

    public final int switching_field;
    public final BooleanCallback onEvent;

    public TransferScreenCallback(int i, BooleanCallback booleanCallback) {
        this.switching_field = i;
        this.onEvent = booleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        BooleanCallback booleanCallback = this.onEvent;
        switch (i) {
            case 0:
                return TransferScreenPutawayContentClosure6.onSearch(booleanCallback, (F_2) obj);
            case 1:
                return TransferScreenTransferBottomSheetClosure2.onScanError(booleanCallback, (Throwable) obj);
            case 2:
                return TransferScreenTransferBottomSheetClosure2.onQuantityChange(booleanCallback, (F_2) obj);
            case 3:
                return TransferScreenTransferBottomSheetClosure2.onQuantityInPacketChange(booleanCallback, (F_2) obj);
            case 4:
                return TransferScreenTransferBottomSheetClosure2.onLocationSelected(booleanCallback, (WarehouseLocationRow) obj);
            case 5:
                return TransferScreenTransferBottomSheetClosure2.onLocationChange(booleanCallback, (F_2) obj);
            case 6:
                return TransferScreenTransferBottomSheetClosure2.onStatusSelected(booleanCallback, (ProductStatusRow) obj);
            case 7:
                return TransferScreenTransferBottomSheetClosure2.onStatusChange(booleanCallback, (F_2) obj);
            default:
                return TransferScreenKt.onSortSelected(booleanCallback, (SortItem) obj);
        }
    }
}
