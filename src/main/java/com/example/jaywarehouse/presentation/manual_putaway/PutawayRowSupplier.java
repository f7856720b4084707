/*
 * Binds a list row and a callback into a Function0, so the row can be reported later without the
 * caller knowing its concrete type. invoke() casts the stored Animatable to the row class that
 * index expects. It then passes that row and the callback to openDetail or selectRowForRemove.
 */
package com.example.jaywarehouse.presentation.manual_putaway;

import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailRow;
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow;
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow;
import com.example.jaywarehouse.presentation.common.composables.Animatable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PutawayRowSupplier implements Function0 {
    /**
     * Stored as the common Animatable type. Index 0 needs a ManualPutawayDetailRow, 1 a
     * ManualPutawayRow and any other a PutawayListGroupedRow; a mismatch fails at call time, not
     * at construction.
     */
    public final Animatable item;

    public final Function1 callback;

    // Selects which row event sender invoke() delegates to.
    public final int index;

    public PutawayRowSupplier(final Function1 callback, final Animatable item, final int index) {
        super();
        this.index = index;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            default: {
                return PutawayRowActions.openDetail(callback, (PutawayListGroupedRow) (item));
            }
            case 1: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayRowActions.openDetail(callback, (ManualPutawayRow) (item));
            }
            case 0: {
                return DetailRowItemContent.selectRowForRemove(callback, (ManualPutawayDetailRow) (item));
            }
        }
    }
}
