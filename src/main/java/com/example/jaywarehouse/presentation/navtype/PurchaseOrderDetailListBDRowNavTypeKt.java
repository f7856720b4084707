/*
 * Builds one PurchaseOrderDetailListBDRowNavType when the class loads, using a new k_2 instance,
 * and returns that same object from its static getter each time.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class PurchaseOrderDetailListBDRowNavTypeKt {

    private static final PurchaseOrderDetailListBDRowNavType purchaseOrderDetailListBDRowNavType = new PurchaseOrderDetailListBDRowNavType(new k_2());

    public static final PurchaseOrderDetailListBDRowNavType getPurchaseOrderDetailListBDRowNavType() {
        return purchaseOrderDetailListBDRowNavType;
    }
}
