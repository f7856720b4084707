/*
 * Turns a captured payload and an event callback into a no-argument action. Selector 0 passes the
 * payload as a TransferRow to TransferRowClick.onSelectTransfer. Any other selector passes it as a
 * TransferContract.State to TransferBottomSheetContent.onSubmitTransfer.
 */
package com.example.jaywarehouse.presentation.transfer;

import com.example.jaywarehouse.data.transfer.models.TransferRow;
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransferRowAction implements Function0 {

    public final int selector;
    public final Function1 onEvent;
    // A TransferRow for case 0, otherwise a TransferContract.State
    public final Object payload;

    /**
     * The selector comes first in this constructor. The payload's type must match the selector,
     * because a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public TransferRowAction(int i, Object obj, Function1 callback) {
        this.selector = i;
        this.onEvent = callback;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Function1 callback = this.onEvent;
        Object obj = this.payload;
        switch (i) {
            case 0:
                return TransferRowClick.onSelectTransfer(callback, (TransferRow) obj);
            default:
                return TransferBottomSheetContent.onSubmitTransfer(callback, (TransferContract.State) obj);
        }
    }
}
