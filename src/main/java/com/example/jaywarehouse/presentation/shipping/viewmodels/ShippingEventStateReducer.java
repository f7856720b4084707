/*
 * Serves two unrelated state updates that each need two captured values. payload and context are
 * stored untyped and cast inside invoke() to the types that the chosen helper needs.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import kotlin.jvm.functions.Function1;

public final class ShippingEventStateReducer implements Function1 {
    public final Object payload;
    public final int selector;
    /**
     * Case 0 reads payload as a BaseResult and context as the ShippingDetailViewModel. Any other
     * selector reads payload as a ShippingContract.Event and context as a String, so swapping
     * either one throws ClassCastException.
     */
    public final Object context;

    public ShippingEventStateReducer(Object payload, int selector, Object context) {
        this.selector = selector;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        Object context = this.context;
        Object payload = this.payload;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            case 0:
                return ShippingDetailPalletsResultCollector.withShippingDetails((BaseResult) payload, (ShippingDetailViewModel) context, (ShippingDetailContract.State) arg);
            default:
                return ShippingViewModel.withEventValue((ShippingContract.Event) payload, (String) context, (ShippingContract.State) arg);
        }
    }
}
