/*
 * Carries a Throwable into a state update: invoke() takes the current state and calls one of three
 * error reducers with the captured error. These are the list's setErrorMessage (default), the
 * detail's setErrorMessage (1) or the detail's savingFailed (0).
 */
package com.example.jaywarehouse.presentation.loading.viewmodels;

import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract;

import kotlin.jvm.functions.Function1;

public final class LoadingErrorReducer implements Function1 {
    public final Throwable error;

    // Selects which state reducer invoke() delegates to.
    public final int index;

    public LoadingErrorReducer(final Throwable t, final int index) {
        super();
        this.index = index;
        error = t;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                // The default branch expects a LoadingContract.State, while cases 0 and 1 expect a
                // LoadingDetailContract.State, so the index must match the kind of state the
                // caller updates.
                return LoadingViewModel.setErrorMessage(error, (LoadingContract.State) (obj));
            }
            case 1: {
                return LoadingDetailViewModelDetailsErrorHandler.setErrorMessage(error, (LoadingDetailContract.State) (obj));
            }
            case 0: {
                return LoadingDetailViewModel.savingFailed(error, (LoadingDetailContract.State) (obj));
            }
        }
    }
}
