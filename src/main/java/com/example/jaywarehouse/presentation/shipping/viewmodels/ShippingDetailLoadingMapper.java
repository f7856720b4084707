package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.Loading;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import kotlin.jvm.functions.Function1;

public final class ShippingDetailLoadingMapper implements Function1 {
    public final Loading loading;
    public final int caseIndex;

    public ShippingDetailLoadingMapper(Loading loading, int caseIndex) {
        this.caseIndex = caseIndex;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        Loading loading = this.loading;
        ShippingDetailContract.State state = (ShippingDetailContract.State) arg;
        // One shared lambda class; caseIndex selects the body to run.
        switch (caseIndex) {
            case 0:
                return ShippingDetailViewModel.withLoading(loading, state);
            default:
                return ShippingDetailViewModel.withLoading(loading, state);
        }
    }
}
