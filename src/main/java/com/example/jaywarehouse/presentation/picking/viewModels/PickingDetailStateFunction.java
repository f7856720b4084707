/*
 * Captures a PickingDetailViewModel and a selector as a Kotlin Function1. invoke passes that view
 * model and the state, cast to PickingDetailContract.State, to a static helper.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;

public final class PickingDetailStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * Passed to the helper so the state update can use this specific view model's data.
     */
    public final PickingDetailViewModel viewModel;

    public PickingDetailStateFunction(PickingDetailViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object state) {
        // Selector 0 attaches a pick row; every other value moves to the next page.
        switch (this.selector) {
            case 0:
                return PickingDetailViewModel.attachPickRow(this.viewModel, (PickingDetailContract.State) state);
            default:
                return PickingDetailViewModel.nextPage(this.viewModel, (PickingDetailContract.State) state);
        }
    }
}
