/*
 * Stores a callback and a selector, and on invoke hands the callback to one of eleven targets
 * across the picking list BD, picking, purchase order detail and purchase order screen classes.
 * The selector is the first constructor argument and is final, so each instance always calls the
 * same target.
 */
package com.example.jaywarehouse.presentation.picking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Argument-less lambda bound to a callback; the selector picks the target.
public final class PickingScreenThunk implements Function0 {
    public final Function1 callback;
    public final int selector;

    public PickingScreenThunk(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each target receives only the callback, and the value it returns is returned unchanged
        // from invoke.
        switch (selector) {
            case 0:
                return PickingListBDScreenKt.hideListBDSortList(this.callback);
            case 1:
                return PickingListBDScreenKt.closeListBDError(this.callback);
            case 2:
                return PickingScreenKt.onPickingSortDismiss(this.callback);
            case 3:
                return PickingScreenKt.onPickingErrorDismiss(this.callback);
            case 4:
                return PickingScreenKt.onPickingRefresh(this.callback);
            case 5:
                return PurchaseOrderDetailScreenKt.hideOrderDetailSortList(this.callback);
            case 6:
                return PurchaseOrderDetailScreenKt.closeOrderDetailError(this.callback);
            case 7:
                return PurchaseOrderDetailScreenKt.onOrderDetailRefresh(this.callback);
            case 8:
                return PurchaseOrderScreenKt.hideOrderSortList(this.callback);
            case 9:
                return PurchaseOrderScreenKt.closeOrderError(this.callback);
            // Selector 10 and any value outside 0 to 9 reach onOrderRefresh.
            default:
                return PurchaseOrderScreenKt.onOrderRefresh(this.callback);
        }
    }
}
