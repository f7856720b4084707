package com.example.jaywarehouse.presentation.transfer;

import functions.Action;
import functions.BooleanCallback;

/** No-argument screen action that forwards to the event callback, picked by switching_field. */
public final class TransferScreenAction implements Action {

    public final int switching_field;
    public final BooleanCallback onEvent;

    public TransferScreenAction(int i, BooleanCallback booleanCallback) {
        this.switching_field = i;
        this.onEvent = booleanCallback;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        BooleanCallback booleanCallback = this.onEvent;
        switch (i) {
            case 0:
                return TransferScreenPutawayContentClosure6.onBackPressed(booleanCallback);
            case 1:
                return TransferScreenPutawayContentClosure6.onShowSortList(booleanCallback);
            case 2:
                return TransferScreenPutawayContentClosure6.onReachedEnd(booleanCallback);
            case 3:
                return TransferScreenTransferBottomSheetClosure2.onDismiss(booleanCallback);
            case 4:
                return TransferScreenTransferBottomSheetClosure2.onCancel(booleanCallback);
            case 5:
                return TransferScreenKt.onRefresh(booleanCallback);
            case 6:
                return TransferScreenKt.onCloseError(booleanCallback);
            case 7:
                return TransferScreenKt.onClearToast(booleanCallback);
            case 8:
                return TransferScreenKt.onDismissSortList(booleanCallback);
            case 9:
                return TransferScreenKt.onNavigateBack(booleanCallback);
            default:
                return TransferScreenKt.onDismissBottomSheet(booleanCallback);
        }
    }
}
