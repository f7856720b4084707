/*
 * Supplies the navigate-back effect on demand, with nothing captured but the selector. Selector 0
 * asks ShippingDetailViewModel for the effect, and any other value asks ShippingViewModel.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import kotlin.jvm.functions.Function0;

public final class ShippingViewModelSupplier implements Function0 {
    public final int selector;

    public ShippingViewModelSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // One shared lambda class; selector selects the body to run.
        switch (this.selector) {
            case 0:
                return ShippingDetailViewModel.navBackEffect();
            default:
                return ShippingViewModel.navBackEffect();
        }
    }
}
