/*
 * Keeps two untyped values and a selector, and casts them on invoke to the types the selected
 * target needs. In selectors 0 to 3, the first value is a callback and the second is a state or
 * row. Only the default branch treats both values as rows. A mismatch between the selector and the
 * stored values shows up as a ClassCastException when invoke runs, not at construction.
 */
package com.example.jaywarehouse.presentation.picking;

import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow;
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow;
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Argument-less lambda bound to two values; the selector decides their types and the target.
public final class PickingMixedThunk implements Function0 {
    /**
     * Declared as Object so one class can carry either a callback or a row; its real type depends
     * on the selector.
     */
    public final Object first;
    public final int selector;
    public final Object second;

    /**
     * The selector sits between the two values in the parameter list, so argument order at
     * construction matters.
     */
    public PickingMixedThunk(Object first, int selector, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PickingListBDScreenWasteSheetActions.onWasteState((Function1) first, (PickingListBDContract.State) second);
            case 1:
                return PickingScreenRowContent.navToPickingDetail((Function1) first, (PickingListGroupedRow) second);
            case 2:
                return PurchaseOrderDetailScreenRowActions.onOrderDetailNav((Function1) first, (PurchaseOrderDetailListBDRow) second);
            case 3:
                return PurchaseOrderScreenRowContent.onOrderNav((Function1) first, (PurchaseOrderListBDRow) second);
            // Selector 4 and any unmatched value cast the first value to PurchaseOrderListBDRow
            // instead of Function1.
            default:
                return PickingListBDScreenKt.onListBDPair((PurchaseOrderListBDRow) first, (PurchaseOrderDetailListBDRow) second);
        }
    }
}
