/*
 * Builds one PurchaseOrderListBDRowNavType when the class loads, using a new k_2 instance, and
 * returns that same object from its static getter.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class PurchaseOrderListBDRowNavTypeKt {

    private static final PurchaseOrderListBDRowNavType purchaseOrderListBDRowNavType = new PurchaseOrderListBDRowNavType(new k_2());

    public static final PurchaseOrderListBDRowNavType getPurchaseOrderListBDRowNavType() {
        return purchaseOrderListBDRowNavType;
    }
}
