package com.example.jaywarehouse.presentation.transfer;

import input.InputValue;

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
                return TransferScreenKt$PutawayContent$6.onSearch(booleanCallback, (InputValue) obj);
            case 1:
                return TransferScreenKt$TransferBottomSheet$2.onScanError(booleanCallback, (Throwable) obj);
            case 2:
                return TransferScreenKt$TransferBottomSheet$2.onQuantityChange(booleanCallback, (InputValue) obj);
            case 3:
                return TransferScreenKt$TransferBottomSheet$2.onQuantityInPacketChange(booleanCallback, (InputValue) obj);
            case 4:
                return TransferScreenKt$TransferBottomSheet$2.onLocationSelected(booleanCallback, (WarehouseLocationRow) obj);
            case 5:
                return TransferScreenKt$TransferBottomSheet$2.onLocationChange(booleanCallback, (InputValue) obj);
            case 6:
                return TransferScreenKt$TransferBottomSheet$2.onStatusSelected(booleanCallback, (ProductStatusRow) obj);
            case 7:
                return TransferScreenKt$TransferBottomSheet$2.onStatusChange(booleanCallback, (InputValue) obj);
            default:
                return TransferScreenKt.onSortSelected(booleanCallback, (SortItem) obj);
        }
    }
}
