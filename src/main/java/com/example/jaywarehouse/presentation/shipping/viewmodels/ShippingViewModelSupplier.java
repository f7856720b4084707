package com.example.jaywarehouse.presentation.shipping.viewmodels;

import kotlin.jvm.functions.Function0;

public final class ShippingViewModelSupplier implements Function0 {
    public final int caseIndex;

    public ShippingViewModelSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // One shared lambda class; caseIndex selects the body to run.
        switch (this.caseIndex) {
            case 0:
                return ShippingDetailViewModel.navBackEffect();
            default:
                return ShippingViewModel.navBackEffect();
        }
    }
}
