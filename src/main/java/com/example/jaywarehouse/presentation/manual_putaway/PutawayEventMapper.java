/*
 * Gives three putaway screens a Function1 that accepts one of their events and passes it to that
 * screen's ignoreEvent helper. Index 0 is for the manual putaway detail, 1 for the manual putaway
 * list, and any other index for the putaway screen. Nothing is captured, so the result depends
 * only on index and the event.
 */
package com.example.jaywarehouse.presentation.manual_putaway;

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;

import kotlin.jvm.functions.Function1;

public final class PutawayEventMapper implements Function1 {
    // Selects which event handler invoke() delegates to.
    public final int index;

    public PutawayEventMapper(final int index) {
        super();
        this.index = index;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                // The event type in the cast must match the index; a detail event sent to this
                // default branch throws ClassCastException.
                return PutawayScreenKt.ignoreEvent((PutawayContract.Event) (obj));
            }
            case 1: {
                return ManualPutawayScreenKt.ignoreEvent((ManualPutawayContract.Event) (obj));
            }
            case 0: {
                return ManualPutawayDetailScreenKt.ignoreEvent((ManualPutawayDetailContract.Event) (obj));
            }
        }
    }
}
