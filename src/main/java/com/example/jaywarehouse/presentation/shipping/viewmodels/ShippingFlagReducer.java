package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import kotlin.jvm.functions.Function1;

public final class ShippingFlagReducer implements Function1 {
    public final boolean flag;
    public final int caseIndex;

    public ShippingFlagReducer(int caseIndex, boolean flag) {
        this.caseIndex = caseIndex;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        boolean flag = this.flag;
        // One shared lambda class; caseIndex selects the body to run.
        switch (caseIndex) {
            case 0:
                return ShippingDetailLockKeyboardCollector.withLockKeyboard(flag, (ShippingDetailContract.State) arg);
            default:
                return ShippingLockKeyboardCollector.withLockKeyboard(flag, (ShippingContract.State) arg);
        }
    }
}
