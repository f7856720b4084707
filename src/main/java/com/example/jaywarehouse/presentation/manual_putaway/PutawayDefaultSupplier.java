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
                return ManualPutawayDetailScreenKt.supplyValue();
            }
            case 2: {
                return PutawayInputContent.supplyValue();
            }
            case 1: {
                return DetailRowItemContent.supplyValue();
            }
            case 0: {
                return ManualPutawayDetailBody.supplyValue();
            }
        }
    }
}
