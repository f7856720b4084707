/*
 * Holds a counting-list event and applies it to a CountingContract.State through one of four
 * static CountingViewModel reducers when invoked, returning the reducer's result.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which event handler updates the state.
public final class CountingEventStateDispatcher implements Function1 {
    public final int selector;
    public final CountingContract.Event event;

    public CountingEventStateDispatcher(CountingContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public Object invoke(Object state) {
        // 0 selects selectSortState, 1 showSortListState, 2 selectOrderState, and any other value
        // searchState. For example, selector 7 still runs searchState(event, state).
        return selector == 0
                ? CountingViewModel.selectSortState(event, (CountingContract.State) state)
                : selector == 1
                        ? CountingViewModel.showSortListState(event, (CountingContract.State) state)
                        : selector == 2
                                ? CountingViewModel.selectOrderState(event, (CountingContract.State) state)
                                : CountingViewModel.searchState(event, (CountingContract.State) state);
    }
}
