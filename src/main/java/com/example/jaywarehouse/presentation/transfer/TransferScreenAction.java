/*
 * Turns the event callback into a set of no-argument actions, so one class serves every selector
 * and each call site only needs an int. invoke reads the selector and the callback, then hands the
 * callback to a static method on TransferListContent, TransferBottomSheetContent or
 * TransferScreenKt and returns that method's result.
 */
package com.example.jaywarehouse.presentation.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** No-argument screen action that forwards to the event callback, picked by selector. */
public final class TransferScreenAction implements Function0 {

    public final int selector;
    public final Function1 onEvent;

    public TransferScreenAction(int i, Function1 callback) {
        this.selector = i;
        this.onEvent = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Function1 callback = this.onEvent;
        // Several selectors lead to the same call: 0 and 9 both reach onBackPressed, and 3, 4 and
        // every value outside 0 to 9 reach onDismiss. Removing one of those cases leaves the
        // others pointing at the same method.
        switch (i) {
            case 0:
                return TransferListContent.onBackPressed(callback);
            case 1:
                return TransferListContent.onShowSortList(callback);
            case 2:
                return TransferListContent.onReachedEnd(callback);
            case 3:
                return TransferBottomSheetContent.onDismiss(callback);
            case 4:
                return TransferBottomSheetContent.onDismiss(callback);
            case 5:
                return TransferScreenKt.onRefresh(callback);
            case 6:
                return TransferScreenKt.onCloseError(callback);
            case 7:
                return TransferScreenKt.onClearToast(callback);
            case 8:
                return TransferScreenKt.onDismissSortList(callback);
            case 9:
                return TransferListContent.onBackPressed(callback);
            default:
                return TransferBottomSheetContent.onDismiss(callback);
        }
    }
}
