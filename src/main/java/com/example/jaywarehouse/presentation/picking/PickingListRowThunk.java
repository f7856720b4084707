/*
 * Holds a callback and a PickingListRow so a row action can run later without arguments; invoke
 * passes both to one of three PickingDetailScreenRowContent methods chosen by the selector.
 */
package com.example.jaywarehouse.presentation.picking;

import com.example.jaywarehouse.data.picking.models.PickingListRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Argument-less lambda bound to a picking list row; the selector picks the target.
public final class PickingListRowThunk implements Function0 {
    public final Function1 callback;
    public final PickingListRow row;
    public final int selector;

    public PickingListRowThunk(Function1 callback, PickingListRow row, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        // Row and callback come from final fields, so every call on one instance uses the same
        // row.
        switch (selector) {
            case 0:
                return PickingDetailScreenRowContent.onRowSelected(this.callback, this.row);
            case 1:
                return PickingDetailScreenRowContent.onRowClick(this.callback, this.row);
            // Selector 2 and any value other than 0 or 1 end up here.
            default:
                return PickingDetailScreenRowContent.onRowAction(this.callback, this.row);
        }
    }
}
