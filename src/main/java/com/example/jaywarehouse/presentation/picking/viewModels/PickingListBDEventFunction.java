/*
 * Captures a picking-list event and a selector as a Kotlin Function1. invoke casts the state to
 * PickingListBDContract.State and lets the selected PickingListBDViewModel helper build the result
 * from the event and the state.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;

public final class PickingListBDEventFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * The event given to whichever helper the selector chooses; the helpers receive the general
     * Event type.
     */
    public final PickingListBDContract.Event event;

    public PickingListBDEventFunction(PickingListBDContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object state) {
        // 0 changes the quantity, 1 searches, 2 shows modify, 3 changes the sort, 4 shows waste,
        // and 5 shows finish.
        switch (this.selector) {
            case 0:
                return PickingListBDViewModel.changeQuantity(this.event, (PickingListBDContract.State) state);
            case 1:
                return PickingListBDViewModel.search(this.event, (PickingListBDContract.State) state);
            case 2:
                return PickingListBDViewModel.showModify(this.event, (PickingListBDContract.State) state);
            case 3:
                return PickingListBDViewModel.changeSort(this.event, (PickingListBDContract.State) state);
            case 4:
                return PickingListBDViewModel.showWaste(this.event, (PickingListBDContract.State) state);
            case 5:
                return PickingListBDViewModel.showFinish(this.event, (PickingListBDContract.State) state);
            // Selectors 6 and above, or negative values, open the sort list.
            default:
                return PickingListBDViewModel.showSortList(this.event, (PickingListBDContract.State) state);
        }
    }
}
