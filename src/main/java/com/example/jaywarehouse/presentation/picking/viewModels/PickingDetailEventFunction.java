/*
 * Captures a picking-detail event and a selector as a Kotlin Function1 that updates the
 * picking-detail state from that event. invoke casts the state to PickingDetailContract.State and
 * passes the event and the state to the PickingDetailViewModel helper that the selector names.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;

public final class PickingDetailEventFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * The event whose data the chosen helper reads; every branch receives this same event,
     * whatever its concrete kind.
     */
    public final PickingDetailContract.Event event;

    public PickingDetailEventFunction(PickingDetailContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object state) {
        // 0 shows the sort list, 1 changes the location, 2 shows waste, 3 searches, 4 shows
        // modify, 5 changes the barcode, 6 changes the sort, and 7 changes the quantity.
        switch (this.selector) {
            case 0:
                return PickingDetailViewModel.showSortList(this.event, (PickingDetailContract.State) state);
            case 1:
                return PickingDetailViewModel.changeLocation(this.event, (PickingDetailContract.State) state);
            case 2:
                return PickingDetailViewModel.showWaste(this.event, (PickingDetailContract.State) state);
            case 3:
                return PickingDetailViewModel.search(this.event, (PickingDetailContract.State) state);
            case 4:
                return PickingDetailViewModel.showModify(this.event, (PickingDetailContract.State) state);
            case 5:
                return PickingDetailViewModel.changeBarcode(this.event, (PickingDetailContract.State) state);
            case 6:
                return PickingDetailViewModel.changeSort(this.event, (PickingDetailContract.State) state);
            case 7:
                return PickingDetailViewModel.changeQuantity(this.event, (PickingDetailContract.State) state);
            default:
                // Any other selector, including negatives, goes to selectPick.
                return PickingDetailViewModel.selectPick(this.event, (PickingDetailContract.State) state);
        }
    }
}
