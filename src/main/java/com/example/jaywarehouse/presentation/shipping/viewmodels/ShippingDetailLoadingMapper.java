/*
 * Holds a Loading value and returns a function that applies it to a ShippingDetailContract.State
 * through ShippingDetailViewModel.withLoading, returning the new state.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.Loading;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import kotlin.jvm.functions.Function1;

public final class ShippingDetailLoadingMapper implements Function1 {
    public final Loading loading;
    public final int selector;

    public ShippingDetailLoadingMapper(Loading loading, int selector) {
        this.selector = selector;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        Loading loading = this.loading;
        ShippingDetailContract.State state = (ShippingDetailContract.State) arg;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            case 0:
                return ShippingDetailViewModel.withLoading(loading, state);
            default:
                return ShippingDetailViewModel.withLoading(loading, state);
        }
    }
}
