package com.example.jaywarehouse.presentation.transfer;

import Q0.F_2;

import com.example.jaywarehouse.data.transfer.models.ProductStatusRow;
import com.example.jaywarehouse.data.transfer.models.WarehouseLocationRow;
import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

/** One-argument screen callback that forwards to the event callback, picked by classId. */
public final class TransferScreenCallback implements Function1 {

    public final int classId;
    public final Function1 onEvent;

    public TransferScreenCallback(int i, Function1 booleanCallback) {
        this.classId = i;
        this.onEvent = booleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Function1 booleanCallback = this.onEvent;
        switch (i) {
            case 0:
                return TransferListContent.onSearch(booleanCallback, (F_2) obj);
            case 1:
                return TransferBottomSheetContent.onScanError(booleanCallback, (Throwable) obj);
            case 2:
                return TransferBottomSheetContent.onQuantityChange(booleanCallback, (F_2) obj);
            case 3:
                return TransferBottomSheetContent.onQuantityInPacketChange(booleanCallback, (F_2) obj);
            case 4:
                return TransferBottomSheetContent.onLocationSelected(booleanCallback, (WarehouseLocationRow) obj);
            case 5:
                return TransferBottomSheetContent.onLocationChange(booleanCallback, (F_2) obj);
            case 6:
                return TransferBottomSheetContent.onStatusSelected(booleanCallback, (ProductStatusRow) obj);
            case 7:
                return TransferBottomSheetContent.onStatusChange(booleanCallback, (F_2) obj);
            default:
                return TransferScreenKt.onSortSelected(booleanCallback, (SortItem) obj);
        }
    }
}
