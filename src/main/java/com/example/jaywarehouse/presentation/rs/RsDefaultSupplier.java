/*
 * Zero-argument Kotlin function whose behaviour is fixed by an integer chosen at construction;
 * invoking it calls one of two static helpers and returns that helper's result.
 */
package com.example.jaywarehouse.presentation.rs;

import kotlin.jvm.functions.Function0;

public final class RsDefaultSupplier implements Function0 {

    public final int selector;

    public RsDefaultSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1 and 2 all reach noOpAction. Every other value, negatives included, falls
        // to navBackEffect.
        switch (this.selector) {
            case 0:
                return RSIntegrationUpdateDriverSheetContent.noOpAction();
            case 1:
                return RSIntegrationUpdateDriverSheetContent.noOpAction();
            case 2:
                return RSIntegrationUpdateDriverSheetContent.noOpAction();
            default:
                return RSIntegrationViewModel.navBackEffect();
        }
    }
}
