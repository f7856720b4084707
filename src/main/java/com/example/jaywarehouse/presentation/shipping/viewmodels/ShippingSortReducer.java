/*
 * Applies a captured SortItem to either screen's state through the matching view model's
 * withSortItem helper and returns the resulting state.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import kotlin.jvm.functions.Function1;

public final class ShippingSortReducer implements Function1 {
    public final SortItem sortItem;
    public final int selector;

    public ShippingSortReducer(SortItem sortItem, int selector) {
        this.selector = selector;
        this.sortItem = sortItem;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        SortItem sortItem = this.sortItem;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            case 0:
                return ShippingDetailViewModel.withSortItem(sortItem, (ShippingDetailContract.State) arg);
            default:
                return ShippingViewModel.withSortItem(sortItem, (ShippingContract.State) arg);
        }
    }
}
