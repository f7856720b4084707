/*
 * Binds a callback to a picking detail state so a sheet action can run later without arguments;
 * the selector chooses among the modify, picking and waste sheet classes, and each receives the
 * callback and the state.
 */
package com.example.jaywarehouse.presentation.picking;

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Argument-less lambda bound to the picking detail state; the selector picks the target.
public final class PickingStateThunk implements Function0 {
    public final Function1 callback;
    /**
     * Held from construction, so invoke passes this same state object even if the screen has
     * produced a newer one since.
     */
    public final PickingDetailContract.State state;
    public final int selector;

    public PickingStateThunk(Function1 callback, PickingDetailContract.State state, int selector) {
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
            // Selector 2 and any other unmatched value reach onWasteOpen.
            default:
                return PickingDetailScreenWasteSheetContent.onWasteOpen(this.callback, this.state);
        }
    }
}
