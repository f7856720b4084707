/*
 * Builds one PutawayListGroupedRowNavType when the class loads, using a new k_2 instance, and
 * returns that same object from its static getter.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class PutawayListGroupedRowNavTypeKt {

    private static final PutawayListGroupedRowNavType putawayListGroupedRowNavType = new PutawayListGroupedRowNavType(new k_2());

    public static final PutawayListGroupedRowNavType getPutawayListGroupedRowNavType() {
        return putawayListGroupedRowNavType;
    }
}
