/*
 * Turns a captured ShippingDetailContract.Event into a state transformer. invoke() casts its
 * argument to ShippingDetailContract.State and returns the result of the ShippingDetailViewModel
 * helper that the selector picks, fed both the event and that state.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import kotlin.jvm.functions.Function1;

public final class ShippingDetailEventReducer implements Function1 {
    public final ShippingDetailContract.Event event;
    public final int selector;

    public ShippingDetailEventReducer(ShippingDetailContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        ShippingDetailContract.Event event = this.event;
        // The cast throws ClassCastException if the caller passes a state of any other type.
        ShippingDetailContract.State state = (ShippingDetailContract.State) arg;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            case 0:
                return ShippingDetailViewModel.withKeyword(event, state);
            case 1:
                return ShippingDetailViewModel.withPalletBarcode(event, state);
            case 2:
                return ShippingDetailViewModel.withSelectedPallet(event, state);
            case 3:
                return ShippingDetailViewModel.withPalletToDelete(event, state);
            // Any selector other than 0 to 3 runs withSelectedPallet, the same helper as selector
            // 2, so the event reaches that helper for those values too.
            default:
                return ShippingDetailViewModel.withSelectedPallet(event, state);
        }
    }
}
