package com.example.jaywarehouse.presentation.shipping;

import com.example.jaywarehouse.data.shipping.models.ShippingRow;

public final class ShippingRowAction implements z2.a_2 {
    public final z2.c_2 callback;
    public final ShippingRow row;
    public final int caseIndex;

    public ShippingRowAction(z2.c_2 callback, ShippingRow shippingRow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.row = shippingRow;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        ShippingRow shippingRow = this.row;
        z2.c_2 callback = this.callback;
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
