/*
 * Builds one CheckingListGroupedRowNavType when the class loads, using a new k_2 instance, and
 * returns that same object from its static getter.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class CheckingListGroupedRowNavTypeKt {

    private static final CheckingListGroupedRowNavType checkingListGroupedRowNavType = new CheckingListGroupedRowNavType(new k_2());

    public static final CheckingListGroupedRowNavType getCheckingListGroupedRowNavType() {
        return checkingListGroupedRowNavType;
    }
}
