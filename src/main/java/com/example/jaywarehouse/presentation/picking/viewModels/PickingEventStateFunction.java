/*
 * Captures a picking-screen event and a selector as a Kotlin Function1 that derives a new picking
 * state from that event. invoke casts the state to PickingContract.State before calling a
 * PickingViewModel helper.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;

public final class PickingEventStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * The event read by the helper; it is the same object for every call to invoke.
     */
    public final PickingContract.Event event;

    public PickingEventStateFunction(PickingContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object state) {
        // 0 shows the sort list, 1 changes the sort, and any other value runs search.
        switch (this.selector) {
            case 0:
                return PickingViewModel.showSortList(this.event, (PickingContract.State) state);
            case 1:
                return PickingViewModel.changeSort(this.event, (PickingContract.State) state);
            default:
                return PickingViewModel.search(this.event, (PickingContract.State) state);
        }
    }
}
