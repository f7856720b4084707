/*
 * Creates one ReceivingDetailRowNavType with a new k_2 when the class loads; the static getter
 * returns that same instance.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class ReceivingDetailRowNavTypeKt {

    private static final ReceivingDetailRowNavType receivingDetailRowNavType = new ReceivingDetailRowNavType(new k_2());

    public static final ReceivingDetailRowNavType getReceivingDetailRowNavType() {
        return receivingDetailRowNavType;
    }
}
