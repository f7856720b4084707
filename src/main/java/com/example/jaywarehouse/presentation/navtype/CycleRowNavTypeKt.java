/*
 * Builds one CycleRowNavType when the class loads, using a new k_2, and returns that instance on
 * every call.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class CycleRowNavTypeKt {

    private static final CycleRowNavType cycleRowNavType = new CycleRowNavType(new k_2());

    public static final CycleRowNavType getCycleRowNavType() {
        return cycleRowNavType;
    }
}
