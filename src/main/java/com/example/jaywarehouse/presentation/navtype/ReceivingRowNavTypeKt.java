/*
 * Creates one ReceivingRowNavType with a new k_2 when the class loads; the getter returns that
 * shared instance every time.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class ReceivingRowNavTypeKt {

    private static final ReceivingRowNavType receivingRowNavType = new ReceivingRowNavType(new k_2());

    public static final ReceivingRowNavType getReceivingRowNavType() {
        return receivingRowNavType;
    }
}
