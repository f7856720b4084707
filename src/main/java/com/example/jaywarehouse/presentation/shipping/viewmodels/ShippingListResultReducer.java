/*
 * Maps a selector fixed at construction to one of the shipping result collectors, so that one
 * Function1 class can carry a captured BaseResult into a state update. The caller builds it with
 * the result and the selector, then invokes it with the current ShippingContract.State. invoke
 * returns whatever the picked collector returns as the new state. Each selector from 0 to 17 has
 * its own collector method, and any other value, including negatives, falls to
 * applyUpdateMessages.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;

import kotlin.jvm.functions.Function1;

/** Applies a shipping result to the shipping list's state, using the reducer picked by selector. */
public final class ShippingListResultReducer implements Function1 {

    /**
     * Fixed for the object's life, this picks the branch in invoke; a value above 17 or below 0
     * behaves the same as 18.
     */
    public final int selector;
    public final BaseResult result;

    /**
     * The result comes first and the selector second here, the reverse of some sibling classes
     * that take the selector first.
     */
    public ShippingListResultReducer(BaseResult baseResult, int i) {
        this.selector = i;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        BaseResult baseResult = this.result;
        // The cast throws ClassCastException before any collector runs if invoke gets anything
        // other than a ShippingContract.State.
        ShippingContract.State state = (ShippingContract.State) obj;
        // Cases are grouped by collector class, with two or three consecutive selectors per class
        // after case 0; for example, selector 9 sends the result and state to
        // ShippingListResultCollector.toSuccessState, and selectors 12 to 14 all reach
        // ShippingRollbackShippingResultCollector.
        switch (i) {
            case 0:
                return ShippingCustomersResultCollector.customersState(baseResult, state);
            case 1:
                return ShippingPalletListResultCollector.errorState(baseResult, state);
            case 2:
                return ShippingPalletProductsResultCollector.errorState(baseResult, state);
            case 3:
                return ShippingPalletProductsResultCollector.productsState(baseResult, state);
            case 4:
                return ShippingPalletStatusesResultCollector.toErrorState(baseResult, state);
            case 5:
                return ShippingPalletStatusesResultCollector.toSuccessState(baseResult, state);
            case 6:
                return ShippingPalletTypesResultCollector.toErrorState(baseResult, state);
            case 7:
                return ShippingPalletTypesResultCollector.toSuccessState(baseResult, state);
            case 8:
                return ShippingListResultCollector.toErrorState(baseResult, state);
            case 9:
                return ShippingListResultCollector.toSuccessState(baseResult, state);
            case 10:
                return ShippingPalletManifestListResultCollector.withErrorMessage(baseResult, state);
            case 11:
                return ShippingPalletManifestListResultCollector.loadRowsState(baseResult, state);
            case 12:
                return ShippingRollbackShippingResultCollector.withErrorMessage(baseResult, state);
            case 13:
                return ShippingRollbackShippingResultCollector.withSuccessMessage(baseResult, state);
            case 14:
                return ShippingRollbackShippingResultCollector.withMessageOrEmpty(baseResult, state);
            case 15:
                return ShippingScanDriverIdResultCollector.applyScanError(baseResult, state);
            case 16:
                return ShippingScanDriverIdResultCollector.applyDriverLoaded(baseResult, state);
            case 17:
                return ShippingUpdateShippingPalletResultCollector.applyUpdateFailure(baseResult, state);
            default:
                return ShippingUpdateShippingPalletResultCollector.applyUpdateMessages(baseResult, state);
        }
    }
}
