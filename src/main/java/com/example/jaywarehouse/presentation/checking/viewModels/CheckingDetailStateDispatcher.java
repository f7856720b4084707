/*
 * Pairs a CheckingDetailViewModel with a selector so that one of three view-model helpers can
 * later run as a state-to-state function. Each helper receives both the captured view model and
 * the current detail state.
 */
package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import kotlin.jvm.functions.Function1;

// Applies a view-model-bound state update picked by selector.
public final class CheckingDetailStateDispatcher implements Function1 {
    public final int selector;
    /**
     * Held by reference, so the helper sees the view model as it stands when invoke runs, not as
     * it stood when the dispatcher was built.
     */
    public final CheckingDetailViewModel viewModel;

    public CheckingDetailStateDispatcher(CheckingDetailViewModel checkingDetailViewModel, int selector) {
        this.selector = selector;
        this.viewModel = checkingDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CheckingDetailViewModel checkingDetailViewModel = this.viewModel;
        CheckingDetailContract.State state = (CheckingDetailContract.State) obj;
        switch (this.selector) {
            case 0:
                return CheckingDetailViewModel.reloadState(checkingDetailViewModel, state);
            case 1:
                return CheckingDetailViewModel.nextPageState(checkingDetailViewModel, state);
            // Any selector other than 0 or 1 runs palletMaskState.
            default:
                return CheckingDetailViewModel.palletMaskState(checkingDetailViewModel, state);
        }
    }
}
