/*
 * Packages a no-argument action for one shipping list row. The callback, the row and a selector
 * are captured at construction. invoke() passes callback and row to one of five
 * ShippingListItemContent handlers chosen by the selector and returns whatever that handler
 * returns.
 */
package com.example.jaywarehouse.presentation.shipping;

import com.example.jaywarehouse.data.shipping.models.ShippingRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingRowAction implements Function0 {
    public final Function1 callback;
    public final ShippingRow row;
    /**
     * Values 0 to 3 pick the row, confirm, rollback and invoice click handlers. Any other value,
     * negatives included, falls through to the RS interface handler.
     */
    public final int selector;

    public ShippingRowAction(Function1 callback, ShippingRow shippingRow, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.row = shippingRow;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        ShippingRow shippingRow = this.row;
        Function1 callback = this.callback;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            case 0:
                return ShippingListItemContent.onRowClick(callback, shippingRow);
            case 1:
                return ShippingListItemContent.onConfirmClick(callback, shippingRow);
            case 2:
                return ShippingListItemContent.onRollbackClick(callback, shippingRow);
            case 3:
                return ShippingListItemContent.onInvoiceClick(callback, shippingRow);
            default:
                return ShippingListItemContent.onRsInterfaceClick(callback, shippingRow);
        }
    }
}
