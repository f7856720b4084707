/*
 * Binds a LoadingDetailContract.Event to one of four LoadingDetailViewModel reducers so the pair
 * can be passed around as a Function1 of state. When invoked with the current
 * LoadingDetailContract.State, it forwards the event and that state to the reducer picked by index
 * and returns its result.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels;

import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract;

import kotlin.jvm.functions.Function1;

public final class LoadingDetailEventReducer implements Function1 {
    /**
     * The event is fixed at construction, and the same instance applies it to whatever state each
     * invoke() call receives.
     */
    public final LoadingDetailContract.Event event;

    // Selects which state reducer invoke() delegates to.
    public final int index;

    public LoadingDetailEventReducer(final LoadingDetailContract.Event event, final int index) {
        super();
        this.index = index;
        this.event = event;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                // Indexes outside 0 to 2, negative ones included, go to selectDetail.
                return LoadingDetailViewModel.selectDetail(event, (LoadingDetailContract.State) (obj));
            }
            case 2: {
                return LoadingDetailViewModel.applySortChange(event, (LoadingDetailContract.State) (obj));
            }
            case 1: {
                return LoadingDetailViewModel.applySortListVisibility(event, (LoadingDetailContract.State) (obj));
            }
            case 0: {
                return LoadingDetailViewModel.applySearch(event, (LoadingDetailContract.State) (obj));
            }
        }
    }
}
