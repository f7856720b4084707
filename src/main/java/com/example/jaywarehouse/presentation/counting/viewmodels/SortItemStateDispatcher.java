/*
 * Holds a chosen SortItem and applies it to screen state through a static applySortItem reducer,
 * returning the state that reducer builds.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which view model handles the state.
public final class SortItemStateDispatcher implements Function1 {
    public final int selector;
    public final SortItem sortItem;

    public SortItemStateDispatcher(SortItem sortItem, int selector) {
        this.selector = selector;
        this.sortItem = sortItem;
    }

    @Override
    public Object invoke(Object state) {
        // Selector 0 targets the detail screen's State; every other value targets
        // CountingContract.State, and a mismatched state throws ClassCastException.
        return selector == 0
                ? CountingDetailViewModel.applySortItem(sortItem, (CountingDetailContract.State) state)
                : CountingViewModel.applySortItem(sortItem, (CountingContract.State) state);
    }
}
