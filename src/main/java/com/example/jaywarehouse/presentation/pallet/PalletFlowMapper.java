/*
 * Passes a single UI value, together with the captured event callback, to a screen handler. With
 * selector 0 the value is cast to F_2 and given to search; with any other selector it is cast to a
 * SortItem and given to sortBy.
 */
package com.example.jaywarehouse.presentation.pallet;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class PalletFlowMapper implements Function1 {
    public final int selector;
    public final Function1 onEvent;

    public PalletFlowMapper(int selector, Function1 onEvent) {
        this.selector = selector;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.selector;
        Function1 onEvent = this.onEvent;
        switch (i) {
            case 0:
                return PalletContentBody.search(onEvent, (F_2) value);
            default:
                return PalletConfirmScreenKt.sortBy(onEvent, (SortItem) value);
        }
    }
}
