/*
 * Two-argument Compose callback that re-enters one of five ShippingScreenKt composables with a
 * captured State, callback and changed value. Invoke receives the Composer and an Integer of
 * flags, unboxes the flags and forwards everything, returning the target's result. The selector
 * picks the composable.
 */
package com.example.jaywarehouse.presentation.shipping;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingRowFunction implements Function2 {

    public final int selector;
    public final ShippingContract.State state;
    public final Function1 callback;
    public final int changed;

    /**
     * Constructor order is state, callback, changed, selector: the third int is stored as changed
     * and the fourth as the selector. Swapping them would call the wrong composable with the wrong
     * flags.
     */
    public ShippingRowFunction(ShippingContract.State state, Function1 callback, int i, int i2) {
        this.selector = i2;
        this.state = state;
        this.callback = callback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        int changed = this.changed;
        Function1 callback = this.callback;
        ShippingContract.State state = this.state;
        Composer composer = (Composer) obj;
        // Unboxing a null second argument throws NullPointerException here, before any composable
        // is reached.
        int flags = ((Integer) obj2).intValue();
        // 0 to 3 re-enter the sheet and quantity composables. Any other selector re-enters
        // recomposeShippingContent.
        switch (selector) {
            case 0:
                return ShippingScreenKt.recomposeAddShippingBottomSheet(state, callback, changed, composer, flags);
            case 1:
                return ShippingScreenKt.recomposeAddPalletQuantity(state, callback, changed, composer, flags);
            case 2:
                return ShippingScreenKt.recomposePalletQuantityBottomSheet(state, callback, changed, composer, flags);
            case 3:
                return ShippingScreenKt.recomposeUpdatePalletQuantity(state, callback, changed, composer, flags);
            default:
                return ShippingScreenKt.recomposeShippingContent(state, callback, changed, composer, flags);
        }
    }
}
