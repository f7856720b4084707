/*
 * Builds one LoadingListGroupedRowNavType when the class loads, using a new k_2 instance, and
 * returns that same object from its static getter.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class LoadingListGroupedRowNavTypeKt {

    private static final LoadingListGroupedRowNavType loadingListGroupedRowNavType = new LoadingListGroupedRowNavType(new k_2());

    public static final LoadingListGroupedRowNavType getLoadingListGroupedRowNavType() {
        return loadingListGroupedRowNavType;
    }
}
