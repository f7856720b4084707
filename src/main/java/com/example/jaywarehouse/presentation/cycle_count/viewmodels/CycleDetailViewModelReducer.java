/*
 * Reducer bound to one CycleDetailViewModel that adjusts paging in a CycleDetailContract.State.
 * Selector 0 passes the view model and state to incrementPage, and any other value passes them to
 * resetPaging.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import kotlin.jvm.functions.Function1;

public final class CycleDetailViewModelReducer implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;
    /**
     * The same view model instance goes to whichever paging method runs, alongside the state that
     * invoke receives.
     */
    public final CycleDetailViewModel viewModel;

    public CycleDetailViewModelReducer(CycleDetailViewModel cycleDetailViewModel, int selector) {
        this.selector = selector;
        this.viewModel = cycleDetailViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CycleDetailViewModel.incrementPage(this.viewModel, (CycleDetailContract.State) obj);
            default:
                return CycleDetailViewModel.resetPaging(this.viewModel, (CycleDetailContract.State) obj);
        }
    }
}
