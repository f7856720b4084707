/*
 * One-argument function that casts its argument to a2_2. It passes that value, with a captured
 * Function0, to a detail-screen or shipping-screen confirm helper chosen by the selector.
 */
package com.example.jaywarehouse.presentation.shipping;

import O.a2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingStateFunction implements Function1 {

    public final int selector;
    public final Function0 callback;

    public ShippingStateFunction(Function0 action, int i) {
        this.selector = i;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Function0 action = this.callback;
        a2_2 paddingValues = (a2_2) obj;
        // 0 goes to the detail screen, while 1 and every other value both call
        // ShippingScreenKt.confirmPalletSheetChange. An argument that is not an a2_2 throws
        // ClassCastException.
        switch (selector) {
            case 0:
                return ShippingDetailScreenKt.confirmDetailSheetChange(action, paddingValues);
            case 1:
                return ShippingScreenKt.confirmPalletSheetChange(action, paddingValues);
            default:
                return ShippingScreenKt.confirmPalletSheetChange(action, paddingValues);
        }
    }
}
