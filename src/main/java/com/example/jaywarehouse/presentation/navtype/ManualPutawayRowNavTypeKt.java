/*
 * Creates one ManualPutawayRowNavType with a new k_2 when the class loads; the getter returns that
 * shared instance every time.
 */
package com.example.jaywarehouse.presentation.navtype;

import J1.k_2;

public final class ManualPutawayRowNavTypeKt {

    private static final ManualPutawayRowNavType manualPutawayRowNavType = new ManualPutawayRowNavType(new k_2());

    public static final ManualPutawayRowNavType getManualPutawayRowNavType() {
        return manualPutawayRowNavType;
    }
}
