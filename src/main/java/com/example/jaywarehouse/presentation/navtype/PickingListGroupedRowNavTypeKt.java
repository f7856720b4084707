/*
 * Builds one PickingListGroupedRowNavType when the class loads, using a new k_2 instance, and
 * returns that same object from its static getter.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class PickingListGroupedRowNavTypeKt {

    private static final PickingListGroupedRowNavType pickingListGroupedRowNavType = new PickingListGroupedRowNavType(new k_2());

    public static final PickingListGroupedRowNavType getPickingListGroupedRowNavType() {
        return pickingListGroupedRowNavType;
    }
}
