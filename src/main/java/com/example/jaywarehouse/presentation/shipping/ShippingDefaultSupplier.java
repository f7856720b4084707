/*
 * Zero-argument function that returns ShippingPalletProductSheetContent.emptyCallback() whatever
 * its selector is. The selector is stored, but every branch makes the same call.
 */
package com.example.jaywarehouse.presentation.shipping;

import kotlin.jvm.functions.Function0;

public final class ShippingDefaultSupplier implements Function0 {

    public final int selector;

    public ShippingDefaultSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // All seven branches, the default included, agree, so the selector has no effect on the
        // result. Giving one number a different target only requires changing its own case.
        switch (this.selector) {
            case 0:
                return ShippingPalletProductSheetContent.emptyCallback();
            case 1:
                return ShippingPalletProductSheetContent.emptyCallback();
            case 2:
                return ShippingPalletProductSheetContent.emptyCallback();
            case 3:
                return ShippingPalletProductSheetContent.emptyCallback();
            case 4:
                return ShippingPalletProductSheetContent.emptyCallback();
            case 5:
                return ShippingPalletProductSheetContent.emptyCallback();
            default:
                return ShippingPalletProductSheetContent.emptyCallback();
        }
    }
}
