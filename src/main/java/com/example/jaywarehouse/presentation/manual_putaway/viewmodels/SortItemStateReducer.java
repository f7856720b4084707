/*
 * Applies a chosen SortItem to the current State of one of three screens by calling the sort
 * helper on the matching view model with the item and the State.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;
import kotlin.jvm.functions.Function1;

public final class SortItemStateReducer implements Function1 {
    public final int selector;
    /**
     * Passed unchanged to the helper; this class does not compare it with the State's current
     * sort.
     */
    public final SortItem sortItem;

    public SortItemStateReducer(SortItem sortItem, int selector) {
        this.selector = selector;
        this.sortItem = sortItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 needs a detail-screen State, 1 a manual putaway list State, and any other
        // value a putaway list State.
        switch (this.selector) {
            case 0:
                return ManualPutawayDetailViewModel.withSortItem(this.sortItem, (ManualPutawayDetailContract.State) obj);
            case 1:
                return ManualPutawayViewModel.selectSortState(this.sortItem, (ManualPutawayContract.State) obj);
            default:
                return PutawayViewModel.withSort(this.sortItem, (PutawayContract.State) obj);
        }
    }
}
