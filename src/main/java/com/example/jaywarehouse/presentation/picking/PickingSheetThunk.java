/*
 * Captures a coroutine scope, a P1 value and a callback so a bottom sheet handler can run without
 * arguments; invoke passes all three, in that order, to one of five sheet methods picked by the
 * selector.
 */
package com.example.jaywarehouse.presentation.picking;

import kotlinx.coroutines.CoroutineScope;

import O.P1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Argument-less lambda used by the picking bottom sheets; the selector picks the target.
public final class PickingSheetThunk implements Function0 {
    /**
     * Passed unchanged to the target; invoke itself starts no coroutine.
     */
    public final CoroutineScope source;
    public final P1 holder;
    public final Function1 callback;
    public final int selector;

    /**
     * The selector is last here, after the three captured values.
     */
    public PickingSheetThunk(CoroutineScope source, P1 holder, Function1 callback, int selector) {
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
            // Selector 4 and any unmatched value call onWasteShow on the picking list BD waste
            // sheet actions.
            default:
                return PickingListBDScreenWasteSheetActions.onWasteShow(this.source, this.holder, this.callback);
        }
    }
}
