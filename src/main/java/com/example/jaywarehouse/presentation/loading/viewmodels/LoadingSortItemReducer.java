/*
 * Applies a captured SortItem to a state through Function1. Index 0 routes to the detail view
 * model's applySortItem with a LoadingDetailContract.State; every other index routes to the list
 * view model's applySortItem with a LoadingContract.State.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract;

import kotlin.jvm.functions.Function1;

public final class LoadingSortItemReducer implements Function1 {
    /**
     * The chosen sort option is the first argument of whichever reducer index picks, and it stays
     * the same for all calls.
     */
    public final SortItem sortItem;

    // Selects which state reducer invoke() delegates to.
    public final int index;

    public LoadingSortItemReducer(final SortItem sortItem, final int index) {
        super();
        this.index = index;
        this.sortItem = sortItem;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                return LoadingViewModel.applySortItem(sortItem, (LoadingContract.State) (obj));
            }
            case 0: {
                return LoadingDetailViewModel.applySortItem(sortItem, (LoadingDetailContract.State) (obj));
            }
        }
    }
}
