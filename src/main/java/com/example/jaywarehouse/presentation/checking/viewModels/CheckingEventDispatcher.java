/*
 * Captures a checking-list event and, once invoked with a CheckingContract.State, passes both to
 * one of three CheckingViewModel helpers and returns the result. The event is not inspected here;
 * the selector alone picks the helper.
 */
package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract;
import kotlin.jvm.functions.Function1;

// Applies an event-driven state update of the checking list.
public final class CheckingEventDispatcher implements Function1 {
    public final int selector;
    public final CheckingContract.Event event;

    public CheckingEventDispatcher(CheckingContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        CheckingContract.Event event = this.event;
        CheckingContract.State state = (CheckingContract.State) obj;
        switch (this.selector) {
            case 0:
                return CheckingViewModel.searchState(event, state);
            case 1:
                return CheckingViewModel.showSortListState(event, state);
            // Selector 2 and any value other than 0 or 1 call changeSortState.
            default:
                return CheckingViewModel.changeSortState(event, state);
        }
    }
}
