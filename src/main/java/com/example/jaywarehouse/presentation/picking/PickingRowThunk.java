/*
 * Stores one untyped value and, on invoke, casts it to a FocusRequester, a PickingListGroupedRow
 * or a PurchaseOrderListBDRow depending on the selector, then passes it as the only argument to
 * the chosen target.
 */
package com.example.jaywarehouse.presentation.picking;

import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow;
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.focus.FocusRequester;

// Argument-less lambda bound to a single value; the selector decides its type and target.
public final class PickingRowThunk implements Function0 {
    /**
     * Its type is checked only by the cast in invoke, so a wrong pairing with the selector fails
     * at call time.
     */
    public final Object value;
    public final int selector;

    public PickingRowThunk(int selector, Object value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PickingDetailScreenPickingSheetContent.onPickRow((FocusRequester) value);
            case 1:
                return PickingDetailScreenKt.onDetailRow((PickingListGroupedRow) value);
            // Selector 2 and any other unmatched value expect a PurchaseOrderListBDRow.
            default:
                return PurchaseOrderDetailScreenKt.onOrderDetailRow((PurchaseOrderListBDRow) value);
        }
    }
}
