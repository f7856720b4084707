/*
 * Captures a SortItem and a selector as a Kotlin Function1 that writes a sort choice into one of
 * five screen states. invoke casts the state to the contract type of its branch and returns what
 * that screen's static sort helper returns.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class SortItemStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * The sort choice written into the state; it is fixed for the life of the instance.
     */
    public final SortItem sortItem;

    public SortItemStateFunction(SortItem sortItem, int selector) {
        this.selector = selector;
        this.sortItem = sortItem;
    }

    @Override
    public final Object invoke(Object state) {
        // 0 is picking detail, 1 the picking list, 2 picking, and 3 purchase-order detail. The
        // state passed in must match the cast or a ClassCastException is thrown.
        switch (this.selector) {
            case 0:
                return PickingDetailViewModel.withSort(this.sortItem, (PickingDetailContract.State) state);
            case 1:
                return PickingListBDViewModel.withSort(this.sortItem, (PickingListBDContract.State) state);
            case 2:
                return PickingViewModel.withSort(this.sortItem, (PickingContract.State) state);
            case 3:
                return PurchaseOrderDetailViewModel.withSort(this.sortItem, (PurchaseOrderDetailContract.State) state);
            default:
                // Any other selector goes to the purchase-order screen, whose helper is
                // withInitialSort rather than withSort.
                return PurchaseOrderViewModel.withInitialSort(this.sortItem, (PurchaseOrderContract.State) state);
        }
    }
}
