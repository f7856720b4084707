/*
 * Holds only a selector and acts as a Kotlin Function1 that maps one state to another with no
 * extra data. invoke casts the state to the branch's contract type and returns what a static
 * view-model helper returns.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class StateMapperFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;

    public StateMapperFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object state) {
        // Selector 0 expects a picking-list state, 1 to 3 a picking state, 4 a purchase-order
        // detail state, and anything else a purchase-order state.
        switch (this.selector) {
            case 0:
                return PickingListBDViewModel.s((PickingListBDContract.State) state);
            case 1:
                // Reload and refresh are separate helpers, so selectors 1 and 2 are not
                // interchangeable even though both act on the picking state.
                return PickingViewModel.reload((PickingContract.State) state);
            case 2:
                return PickingViewModel.refresh((PickingContract.State) state);
            case 3:
                return PickingViewModel.clearError((PickingContract.State) state);
            case 4:
                return PurchaseOrderDetailViewModel.clearError((PurchaseOrderDetailContract.State) state);
            default:
                return PurchaseOrderViewModel.withClearedError((PurchaseOrderContract.State) state);
        }
    }
}
