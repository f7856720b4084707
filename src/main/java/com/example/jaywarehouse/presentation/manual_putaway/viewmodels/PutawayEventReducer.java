/*
 * Turns a putaway list event into a state-update function by passing the event and the current
 * State to PutawayViewModel's change-sort, show-sort-list or searching handler.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;
import kotlin.jvm.functions.Function1;

public final class PutawayEventReducer implements Function1 {
    public final int selector;
    public final PutawayContract.Event event;

    public PutawayEventReducer(PutawayContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 runs changeSortState, 1 showSortListState, and any other value
        // searchingState. The event is forwarded uncast.
        switch (this.selector) {
            case 0:
                return PutawayViewModel.changeSortState(this.event, (PutawayContract.State) obj);
            case 1:
                return PutawayViewModel.showSortListState(this.event, (PutawayContract.State) obj);
            default:
                return PutawayViewModel.searchingState(this.event, (PutawayContract.State) obj);
        }
    }
}
