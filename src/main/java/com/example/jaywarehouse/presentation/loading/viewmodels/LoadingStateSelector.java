/*
 * Gathers ten argument-free state reducers of the loading list and loading detail screens behind
 * one Function1 keyed by index. invoke() casts the incoming state to the type the selected reducer
 * takes and returns its result. No value is captured, so one instance per index can be reused.
 * Cases 2, 7, 8 and the default take a LoadingContract.State; cases 0, 1 and 3 to 6 take a
 * LoadingDetailContract.State.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels;

import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract;

import kotlin.jvm.functions.Function1;

public final class LoadingStateSelector implements Function1 {
    // Selects which state reducer invoke() delegates to.
    public final int index;

    public LoadingStateSelector(final int index) {
        super();
        this.index = index;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                // An index of 9 or more, or any negative index, reaches markRefreshing.
                return LoadingViewModel.markRefreshing((LoadingContract.State) (obj));
            }
            case 8: {
                return LoadingViewModel.resetLoading((LoadingContract.State) (obj));
            }
            case 7: {
                return LoadingViewModel.clearError((LoadingContract.State) (obj));
            }
            case 6: {
                return LoadingDetailViewModel.markSaving((LoadingDetailContract.State) (obj));
            }
            case 5: {
                return LoadingDetailViewModel.refreshList((LoadingDetailContract.State) (obj));
            }
            case 4: {
                return LoadingDetailViewModel.clearError((LoadingDetailContract.State) (obj));
            }
            case 3: {
                return LoadingDetailViewModel.hideToast((LoadingDetailContract.State) (obj));
            }
            case 2: {
                // Cases 0 to 2 call the result collector classes instead of the view models.
                return LoadingViewModelLoadingListResultCollector.clearLoading((LoadingContract.State) (obj));
            }
            case 1: {
                return LoadingDetailViewModelDetailsResultCollector.clearLoading((LoadingDetailContract.State) (obj));
            }
            case 0: {
                return LoadingDetailViewModelConfirmLoadingResultCollector.savingDone((LoadingDetailContract.State) (obj));
            }
        }
    }
}
