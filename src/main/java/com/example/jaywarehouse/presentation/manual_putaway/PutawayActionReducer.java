/*
 * Sends one input value from a putaway screen through a Function1 callback by way of one of nine
 * static helpers, picked by index. Cases 6, 7 and the default take a SortItem; cases 0, 1, 3, 4
 * and 5 take an F_2 value; case 2 takes a Throwable. Each helper receives the same callback, so
 * one instance binds a single callback to a single kind of input.
 */
package com.example.jaywarehouse.presentation.manual_putaway;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class PutawayActionReducer implements Function1 {
    /**
     * Receives whatever the chosen helper builds from obj; this class never calls it directly.
     */
    public final Function1 callback;

    // Selects which event sender invoke() delegates to.
    public final int index;

    public PutawayActionReducer(final int index, final Function1 callback) {
        super();
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                // Any index above 7 or below 0 is treated as a sort selection on the putaway
                // screen, so obj must then be a SortItem or the cast throws.
                return PutawayScreenKt.sendSortEvent(callback, (SortItem) (obj));
            }
            case 7: {
                return ManualPutawayScreenKt.sendSortEvent(callback, (SortItem) (obj));
            }
            case 6: {
                return ManualPutawayDetailScreenKt.sendSortEvent(callback, (SortItem) (obj));
            }
            case 5: {
                return PutawayListActions.search(callback, ((F_2) (obj)));
            }
            case 4: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayListActions.search(callback, ((F_2) (obj)));
            }
            case 3: {
                return ManualPutawayDetailSheetActions.changeQuantity(callback, ((F_2) (obj)));
            }
            case 2: {
                return ManualPutawayDetailSheetActions.onHideCompleted(callback, ((Throwable) (obj)));
            }
            case 1: {
                return PutawayInputContent.changeLocationCode(callback, ((F_2) (obj)));
            }
            case 0: {
                return PutawayInputContent.changeQuantity(callback, ((F_2) (obj)));
            }
        }
    }
}
