package com.example.jaywarehouse.presentation.picking;

import K2.y_2;

import O.P1;

// Argument-less lambda used by the picking bottom sheets; the selector picks the target.
public final class PickingSheetThunk implements z2.a_2 {
    public final y_2 source;
    public final P1 holder;
    public final z2.c_2 callback;
    public final int selector;

    public PickingSheetThunk(y_2 source, P1 holder, z2.c_2 callback, int selector) {
        this.selector = selector;
        this.source = source;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PickingDetailScreenModifySheetClosure3.cancelModify(this.source, this.holder, this.callback);
            case 1:
                return PickingDetailScreenPickingBottomSheetClosure3.onBottomSheetShow(this.source, this.holder, this.callback);
            case 2:
                return PickingDetailScreenWasteSheetClosure3.onWasteShow(this.source, this.holder, this.callback);
            case 3:
                return PickingListBDScreenModifySheetClosure3.cancelModify(this.source, this.holder, this.callback);
            default:
                return PickingListBDScreenWasteSheetClosure3.onWasteShow(this.source, this.holder, this.callback);
        }
    }
}
