/*
 * Captures a view model. On invoke it passes that view model and the current state to a static
 * reducer on the view model's own class and returns the new state.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.BaseViewModel;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which view model handles the state.
public final class ViewModelStateDispatcher implements Function1 {
    public final int selector;
    public final BaseViewModel viewModel;

    public ViewModelStateDispatcher(BaseViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object state) {
        // Selector 0 casts the view model to CountingDetailViewModel and the state to the detail
        // State. Any other value casts both to the inception types, so a mismatched pair throws
        // ClassCastException.
        return selector == 0
                ? CountingDetailViewModel.withReceivingRow(
                        (CountingDetailViewModel) viewModel,
                        (CountingDetailContract.State) state)
                : CountingInceptionViewModel.withDetailRow(
                        (CountingInceptionViewModel) viewModel,
                        (CountingInceptionContract.State) state);
    }
}
