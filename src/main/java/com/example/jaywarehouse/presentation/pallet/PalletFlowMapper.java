package com.example.jaywarehouse.presentation.pallet;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import z2.c_2;

public final class PalletFlowMapper implements c_2 {
    public final int kind;
    public final c_2 onEvent;

    public PalletFlowMapper(int kind, c_2 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        c_2 onEvent = this.onEvent;
        switch (i) {
            case 0:
                return PalletContentBody.search(onEvent, (F_2) value);
            default:
                return PalletConfirmScreenKt.sortBy(onEvent, (SortItem) value);
        }
    }
}
