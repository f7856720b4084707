/*
 * Creates one ShippingRowNavType with a new k_2 when the class loads; the getter returns that
 * shared instance every time.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class ShippingRowNavTypeKt {

    private static final ShippingRowNavType shippingRowNavType = new ShippingRowNavType(new k_2());

    public static final ShippingRowNavType getShippingRowNavType() {
        return shippingRowNavType;
    }
}
