/*
 * Captures one object and, on each invoke(), casts it by index to produce a result. A
 * PutawayListGroupedRow (default) or a ManualPutawayRow (1) goes to that screen's
 * viewModelParameters; a P1 (0) goes to sheetValue.
 */
package com.example.jaywarehouse.presentation.manual_putaway;

import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow;
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow;

import kotlin.jvm.functions.Function0;

import O.P1;

public final class PutawayValueSupplier implements Function0 {
    /**
     * Its type must match index: P1 for 0, ManualPutawayRow for 1 and PutawayListGroupedRow
     * otherwise, or the cast throws.
     */
    public final Object value;

    // Selects which supplier invoke() delegates to.
    public final int index;

    public PutawayValueSupplier(final int index, final Object value) {
        super();
        this.index = index;
        this.value = value;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            default: {
                return ManualPutawayScreenKt.viewModelParameters((PutawayListGroupedRow) (value));
            }
            case 1: {
                return ManualPutawayDetailScreenKt.viewModelParameters((ManualPutawayRow) (value));
            }
            case 0: {
                return ManualPutawayDetailSheetActions.sheetValue((P1) (value));
            }
        }
    }
}
