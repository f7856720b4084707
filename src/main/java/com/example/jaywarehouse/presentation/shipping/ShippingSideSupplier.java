/*
 * Zero-argument function that wraps one Function0 and passes it to
 * ShippingPalletBarcodeContent.runOnClick when invoked.
 */
package com.example.jaywarehouse.presentation.shipping;

import kotlin.jvm.functions.Function0;

public final class ShippingSideSupplier implements Function0 {

    public final int selector;
    public final Function0 callback;

    public ShippingSideSupplier(Function0 action, int i) {
        this.selector = i;
        this.callback = action;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Function0 action = this.callback;
        // Every branch, the default included, makes the identical runOnClick call. The stored
        // selector therefore does not change the outcome, and the wrapped action alone determines
        // what happens.
        switch (selector) {
            case 0:
                return ShippingPalletBarcodeContent.runOnClick(action);
            case 1:
                return ShippingPalletBarcodeContent.runOnClick(action);
            case 2:
                return ShippingPalletBarcodeContent.runOnClick(action);
            case 3:
                return ShippingPalletBarcodeContent.runOnClick(action);
            default:
                return ShippingPalletBarcodeContent.runOnClick(action);
        }
    }
}
