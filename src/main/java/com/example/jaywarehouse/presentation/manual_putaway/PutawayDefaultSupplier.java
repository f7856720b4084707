/*
 * Supplies a Function0 that holds only an int and captures no data. For every index (0, 1, 2 or
 * any other), invoke() returns ManualPutawayDetailScreenKt.doNothing(), so the index has no effect
 * on what it returns.
 */
package com.example.jaywarehouse.presentation.manual_putaway;

import kotlin.jvm.functions.Function0;

public final class PutawayDefaultSupplier implements Function0 {
    // Selects which supplier invoke() delegates to.
    public final int index;

    public PutawayDefaultSupplier(final int index) {
        super();
        this.index = index;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            default: {
                return ManualPutawayDetailScreenKt.doNothing();
            }
            case 2: {
                return ManualPutawayDetailScreenKt.doNothing();
            }
            case 1: {
                return ManualPutawayDetailScreenKt.doNothing();
            }
            case 0: {
                return ManualPutawayDetailScreenKt.doNothing();
            }
        }
    }
}
