/*
 * Captures a callback and a manual putaway detail state into a Function0. Index 0 passes both to
 * ManualPutawayDetailSheetActions.addPutaway, and any other index to
 * ManualPutawayDetailScreenKt.confirmRemove.
 */
package com.example.jaywarehouse.presentation.manual_putaway;

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PutawayStateSupplier implements Function0 {
    public final Function1 callback;

    /**
     * The reference is fixed at construction, and invoke() passes on this object rather than any
     * state produced later.
     */
    public final ManualPutawayDetailContract.State state;

    // Selects which state event sender invoke() delegates to.
    public final int index;

    public PutawayStateSupplier(final Function1 callback, final ManualPutawayDetailContract.State state, final int index) {
        super();
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            default: {
                return ManualPutawayDetailScreenKt.confirmRemove(callback, state);
            }
            case 0: {
                return ManualPutawayDetailSheetActions.addPutaway(callback, state);
            }
        }
    }
}
