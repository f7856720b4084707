package com.example.jaywarehouse.presentation.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** No-argument screen action that forwards to the event callback, picked by classId. */
public final class TransferScreenAction implements Function0 {

    public final int classId;
    public final Function1 onEvent;

    public TransferScreenAction(int i, Function1 booleanCallback) {
        this.classId = i;
        this.onEvent = booleanCallback;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Function1 booleanCallback = this.onEvent;
        switch (i) {
            case 0:
                return TransferListContent.onBackPressed(booleanCallback);
            case 1:
                return TransferListContent.onShowSortList(booleanCallback);
            case 2:
                return TransferListContent.onReachedEnd(booleanCallback);
            case 3:
                return TransferBottomSheetContent.onDismiss(booleanCallback);
            case 4:
                return TransferBottomSheetContent.onDismiss(booleanCallback);
            case 5:
                return TransferScreenKt.onRefresh(booleanCallback);
            case 6:
                return TransferScreenKt.onCloseError(booleanCallback);
            case 7:
                return TransferScreenKt.onClearToast(booleanCallback);
            case 8:
                return TransferScreenKt.onDismissSortList(booleanCallback);
            case 9:
                return TransferListContent.onBackPressed(booleanCallback);
            default:
                return TransferBottomSheetContent.onDismiss(booleanCallback);
        }
    }
}
