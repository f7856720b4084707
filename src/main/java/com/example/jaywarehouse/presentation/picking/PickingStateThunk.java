package com.example.jaywarehouse.presentation.picking;

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;

// Argument-less lambda bound to the picking detail state; the selector picks the target.
public final class PickingStateThunk implements z2.a_2 {
    public final z2.c_2 callback;
    public final PickingDetailContract.State state;
    public final int selector;

    public PickingStateThunk(z2.c_2 callback, PickingDetailContract.State state, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PickingDetailScreenModifySheetContent.onModifyPick(this.callback, this.state);
            case 1:
                return PickingDetailScreenPickingSheetContent.onPickOpen(this.callback, this.state);
            default:
                return PickingDetailScreenWasteSheetContent.onWasteOpen(this.callback, this.state);
        }
    }
}
