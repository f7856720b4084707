/*
 * Turns the event callback into one-argument handlers. invoke casts its argument to the type the
 * selected handler expects, then passes it with the callback to a static method on
 * TransferListContent, TransferBottomSheetContent or TransferScreenKt. Selectors 0, 2, 3, 5 and 7
 * take an F_2, 4 takes a WarehouseLocationRow, 6 takes a ProductStatusRow, 1 takes a Throwable,
 * and all other values take a SortItem.
 */
package com.example.jaywarehouse.presentation.transfer;

import Q0.F_2;

import com.example.jaywarehouse.data.transfer.models.ProductStatusRow;
import com.example.jaywarehouse.data.transfer.models.WarehouseLocationRow;
import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

/** One-argument screen callback that forwards to the event callback, picked by selector. */
public final class TransferScreenCallback implements Function1 {

    public final int selector;
    public final Function1 onEvent;

    public TransferScreenCallback(int i, Function1 callback) {
        this.selector = i;
        this.onEvent = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        Function1 callback = this.onEvent;
        // The cast in each case is the only check on the argument type. A caller pairing selector
        // 4 with a ProductStatusRow, for example, fails with ClassCastException at invoke time
        // rather than at construction.
        switch (i) {
            case 0:
                return TransferListContent.onSearch(callback, (F_2) obj);
            case 1:
                return TransferBottomSheetContent.onScanError(callback, (Throwable) obj);
            case 2:
                return TransferBottomSheetContent.onQuantityChange(callback, (F_2) obj);
            case 3:
                return TransferBottomSheetContent.onQuantityInPacketChange(callback, (F_2) obj);
            case 4:
                return TransferBottomSheetContent.onLocationSelected(callback, (WarehouseLocationRow) obj);
            case 5:
                return TransferBottomSheetContent.onLocationChange(callback, (F_2) obj);
            case 6:
                return TransferBottomSheetContent.onStatusSelected(callback, (ProductStatusRow) obj);
            case 7:
                return TransferBottomSheetContent.onStatusChange(callback, (F_2) obj);
            default:
                return TransferScreenKt.onSortSelected(callback, (SortItem) obj);
        }
    }
}
