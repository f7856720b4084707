/*
 * Pairs a view model with an integer selector as a Kotlin Function1, so a state update can call
 * back into that view model. invoke casts the stored view model and the incoming state to the
 * types its branch needs, and returns what the static helper produces.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.common.utils.BaseViewModel;
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class BaseViewModelStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * This is cast to PickingListBDViewModel, PickingViewModel or PurchaseOrderDetailViewModel
     * depending on the selector. A mismatched pair throws ClassCastException when invoke runs.
     */
    public final BaseViewModel viewModel;

    public BaseViewModelStateFunction(BaseViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object state) {
        // Selector 0 attaches rows on the picking list, 1 pages the picking list, and any other
        // value goes to the purchase-order detail helper.
        switch (this.selector) {
            case 0:
                return PickingListBDViewModel.attachRows((PickingListBDViewModel) this.viewModel, (PickingListBDContract.State) state);
            case 1:
                return PickingViewModel.nextPage((PickingViewModel) this.viewModel, (PickingContract.State) state);
            default:
                return PurchaseOrderDetailViewModel.withPurchaseRow((PurchaseOrderDetailViewModel) this.viewModel, (PurchaseOrderDetailContract.State) state);
        }
    }
}
