/*
 * Binds a list-screen event to a state-update function that calls ManualPutawayViewModel's search,
 * show-sort-list or sort-change handler with the event and the current State.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import kotlin.jvm.functions.Function1;

public final class ManualPutawayEventReducer implements Function1 {
    public final int selector;
    public final ManualPutawayContract.Event event;

    public ManualPutawayEventReducer(ManualPutawayContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 runs the search handler and 1 the sort-list handler. Every other value
        // reaches sortChangeState, so an unlisted selector does not fail.
        switch (this.selector) {
            case 0:
                return ManualPutawayViewModel.searchState(this.event, (ManualPutawayContract.State) obj);
            case 1:
                return ManualPutawayViewModel.showSortListState(this.event, (ManualPutawayContract.State) obj);
            default:
                return ManualPutawayViewModel.sortChangeState(this.event, (ManualPutawayContract.State) obj);
        }
    }
}
