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
                return PickingDetailScreenModifySheetContent.cancelModify(this.source, this.holder, this.callback);
            case 1:
                return PickingDetailScreenPickingSheetContent.onBottomSheetShow(this.source, this.holder, this.callback);
            case 2:
                return PickingDetailScreenWasteSheetContent.onWasteShow(this.source, this.holder, this.callback);
            case 3:
                return PickingListBDScreenModifySheetActions.cancelModify(this.source, this.holder, this.callback);
            default:
                return PickingListBDScreenWasteSheetActions.onWasteShow(this.source, this.holder, this.callback);
        }
    }
}
