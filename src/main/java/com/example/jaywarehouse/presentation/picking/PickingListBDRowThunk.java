/*
 * Captures a callback and one PickingListBDRow so a row's handler can run without arguments; on
 * invoke, selector 0 calls onRowOpen and every other value calls onRowEdit, each with the same
 * callback and row.
 */
package com.example.jaywarehouse.presentation.picking;

import com.example.jaywarehouse.data.picking.models.PickingListBDRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Argument-less lambda bound to a picking list BD row; the selector picks the target.
public final class PickingListBDRowThunk implements Function0 {
    public final Function1 callback;
    public final PickingListBDRow row;
    public final int selector;

    /**
     * The selector comes last here, after the callback and row.
     */
    public PickingListBDRowThunk(Function1 callback, PickingListBDRow row, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PickingListBDScreenRowContent.onRowOpen(this.callback, this.row);
            // Any selector other than 0, including negative values, reaches onRowEdit.
            default:
                return PickingListBDScreenRowContent.onRowEdit(this.callback, this.row);
        }
    }
}
