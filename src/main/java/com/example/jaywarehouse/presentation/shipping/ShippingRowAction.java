package com.example.jaywarehouse.presentation.shipping;

import com.example.jaywarehouse.data.shipping.models.ShippingRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingRowAction implements Function0 {
    public final Function1 callback;
    public final ShippingRow row;
    public final int caseIndex;

    public ShippingRowAction(Function1 callback, ShippingRow shippingRow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.row = shippingRow;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        ShippingRow shippingRow = this.row;
        Function1 callback = this.callback;
        // One shared lambda class; caseIndex selects the body to run.
        switch (caseIndex) {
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
