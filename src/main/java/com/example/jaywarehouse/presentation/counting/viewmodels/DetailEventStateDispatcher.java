/*
 * Pairs a detail-screen event with a selector. On invoke it feeds both the event and a
 * CountingDetailContract.State to one of five static CountingDetailViewModel reducers and returns
 * the state that reducer builds.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which event handler updates the state.
public final class DetailEventStateDispatcher implements Function1 {
    public final int selector;
    public final CountingDetailContract.Event event;

    public DetailEventStateDispatcher(CountingDetailContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public Object invoke(Object state) {
        // 0 runs searchState, 1 showSortListState, 2 sortChangeState, 3 fetchLoadingState, and
        // every other value valueEventState. An out-of-range selector therefore applies the event
        // through valueEventState rather than failing.
        return selector == 0
                ? CountingDetailViewModel.searchState(event, (CountingDetailContract.State) state)
                : selector == 1
                        ? CountingDetailViewModel.showSortListState(event, (CountingDetailContract.State) state)
                        : selector == 2
                                ? CountingDetailViewModel.sortChangeState(event, (CountingDetailContract.State) state)
                                : selector == 3
                                        ? CountingDetailViewModel.fetchLoadingState(event, (CountingDetailContract.State) state)
                                        : CountingDetailViewModel.valueEventState(event, (CountingDetailContract.State) state);
    }
}
