package com.example.jaywarehouse.presentation.pallet;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class PalletFlowMapper implements Function1 {
    public final int kind;
    public final Function1 onEvent;

    public PalletFlowMapper(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        Function1 onEvent = this.onEvent;
        switch (i) {
            case 0:
                return PalletContentBody.search(onEvent, (F_2) value);
            default:
                return PalletConfirmScreenKt.sortBy(onEvent, (SortItem) value);
        }
    }
}
