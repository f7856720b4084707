/*
 * Captures a Loading value and a selector as a Kotlin Function1 that applies a loading indicator
 * to one of four screen states. invoke casts the state to the contract type its branch needs and
 * returns what the static helper produces. The Loading value is final, so each change of loading
 * kind needs its own instance.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.common.utils.Loading;
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class LoadingStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * The loading value passed unchanged to the chosen helper together with the state.
     */
    public final Loading loading;

    public LoadingStateFunction(Loading loading, int selector) {
        this.selector = selector;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object state) {
        // Selector 0 uses the picking-detail state, 1 and 2 the picking-list state, 3 and 4 the
        // purchase-order detail state, and 5 and above the purchase-order list state. The state
        // must match or the cast throws.
        switch (this.selector) {
            case 0:
                return PickingDetailViewModel.withLoading(this.loading, (PickingDetailContract.State) state);
            case 1:
                return PickingListBDViewModel.withLoading(this.loading, (PickingListBDContract.State) state);
            case 2:
                return PickingListBDViewModel.n(this.loading, (PickingListBDContract.State) state);
            case 3:
                // Purchase-order detail keeps first-page and next-page loading in separate
                // helpers, so the caller picks 3 or 4 according to which page is being fetched.
                return PurchaseOrderDetailViewModel.firstPageLoading(this.loading, (PurchaseOrderDetailContract.State) state);
            case 4:
                return PurchaseOrderDetailViewModel.nextPageLoading(this.loading, (PurchaseOrderDetailContract.State) state);
            case 5:
                // For the purchase-order list, 5 means next-page loading; 6 or any other unmatched
                // value goes to withResetLoading.
                return PurchaseOrderViewModel.withNextPageLoading(this.loading, (PurchaseOrderContract.State) state);
            default:
                return PurchaseOrderViewModel.withResetLoading(this.loading, (PurchaseOrderContract.State) state);
        }
    }
}
