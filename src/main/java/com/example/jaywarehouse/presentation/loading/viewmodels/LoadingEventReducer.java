/*
 * Pairs a LoadingContract.Event with one of three LoadingViewModel reducers and runs it on the
 * state given to invoke(). Case 0 goes to applyChangedSort, case 1 to applySortListVisibility, and
 * any other index to applySearch.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels;

import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract;

import kotlin.jvm.functions.Function1;

public final class LoadingEventReducer implements Function1 {
    /**
     * Held for the life of the instance and passed as the first argument on each invoke().
     */
    public final LoadingContract.Event event;

    // Selects which state reducer invoke() delegates to.
    public final int index;

    public LoadingEventReducer(final LoadingContract.Event event, final int index) {
        super();
        this.index = index;
        this.event = event;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                return LoadingViewModel.applySearch(event, (LoadingContract.State) (obj));
            }
            case 1: {
                return LoadingViewModel.applySortListVisibility(event, (LoadingContract.State) (obj));
            }
            case 0: {
                return LoadingViewModel.applyChangedSort(event, (LoadingContract.State) (obj));
            }
        }
    }
}
