/*
 * Applies a captured boolean lock-keyboard flag to either detail-screen or main-screen state and
 * returns the new state.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import kotlin.jvm.functions.Function1;

public final class ShippingFlagReducer implements Function1 {
    public final boolean flag;
    public final int selector;

    public ShippingFlagReducer(int selector, boolean flag) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        boolean flag = this.flag;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            case 0:
                return ShippingDetailLockKeyboardCollector.withLockKeyboard(flag, (ShippingDetailContract.State) arg);
            default:
                return ShippingLockKeyboardCollector.withLockKeyboard(flag, (ShippingContract.State) arg);
        }
    }
}
