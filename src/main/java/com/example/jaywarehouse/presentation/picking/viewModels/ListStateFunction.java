/*
 * Captures a list and a selector as a Kotlin Function1 that puts rows into one of three screen
 * states. invoke casts the state to the branch's contract type and passes the list and the state
 * to the matching static helper.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

import java.util.ArrayList;
import java.util.List;

public final class ListStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * The rows handed to the helper; the reference is passed through as is on every invoke.
     */
    public final List list;

    public ListStateFunction(ArrayList list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public final Object invoke(Object state) {
        // Selector 0 targets the picking-detail state, 1 the purchase-order detail state, and any
        // other value the purchase-order list state. A state of the wrong type causes a
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return PickingDetailViewModelPickingsResultCollector.withRows(this.list, (PickingDetailContract.State) state);
            case 1:
                return PurchaseOrderDetailViewModelDetailListResultCollector.stateWithRows(this.list, (PurchaseOrderDetailContract.State) state);
            default:
                return PurchaseOrderViewModelPurchaseOrderListResultCollector.withPurchaseOrderList(this.list, (PurchaseOrderContract.State) state);
        }
    }
}
