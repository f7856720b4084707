/*
 * Applies one captured SortItem to a screen state. Selector 0 targets CycleDetailContract.State
 * through CycleDetailViewModel.applySortItem. Any other value targets CycleCountContract.State
 * through CycleViewModel.applySortItem.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import kotlin.jvm.functions.Function1;

public final class SortItemStateReducer implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;
    public final SortItem sortItem;

    /**
     * The selector must match the state type the reducer will later receive, since invoke casts
     * without checking.
     */
    public SortItemStateReducer(SortItem sortItem, int selector) {
        this.selector = selector;
        this.sortItem = sortItem;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CycleDetailViewModel.applySortItem(this.sortItem, (CycleDetailContract.State) obj);
            default:
                return CycleViewModel.applySortItem(this.sortItem, (CycleCountContract.State) obj);
        }
    }
}
