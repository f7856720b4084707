/*
 * Builds state updates that need one extra captured value. Selector 0 applies a captured SortItem
 * through TransferViewModel.withSortItem. Any other selector passes a captured TransferViewModel,
 * together with the current state, to withNextPage.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import kotlin.jvm.functions.Function1;

public final class TransferViewModelReducer implements Function1 {

    public final int selector;
    // A SortItem for case 0, otherwise the TransferViewModel
    public final Object target;

    /**
     * The target's type must match the selector, because a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public TransferViewModelReducer(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        Object target = this.target;
        switch (i) {
            case 0:
                return TransferViewModel.withSortItem((SortItem) target, (TransferContract.State) obj);
            default:
                return TransferViewModel.withNextPage((TransferViewModel) target, (TransferContract.State) obj);
        }
    }
}
