/*
 * Turns a BaseResult into a state update by passing it and the incoming state to one of six
 * collector reducers. Case 4 and the default serve the loading list and take a
 * LoadingContract.State; cases 0 to 3 serve the loading detail and take a
 * LoadingDetailContract.State. The same captured result is used on every invoke(), so one instance
 * applies a single result.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract;

import kotlin.jvm.functions.Function1;

public final class LoadingResultReducer implements Function1 {
    /**
     * Never unpacked here; each target reducer reads it in its own way.
     */
    public final BaseResult result;

    // Selects which state reducer invoke() delegates to.
    public final int index;

    public LoadingResultReducer(final BaseResult baseResult, final int index) {
        super();
        this.index = index;
        result = baseResult;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                // Any index not in 0 to 4, for example 5 or -1, lands on the list collector's
                // applyError.
                return LoadingViewModelLoadingListResultCollector.applyError(result, (LoadingContract.State) (obj));
            }
            case 4: {
                return LoadingViewModelLoadingListResultCollector.applyLoadedRows(result, (LoadingContract.State) (obj));
            }
            case 3: {
                return LoadingDetailViewModelDetailsResultCollector.applyError(result, (LoadingDetailContract.State) (obj));
            }
            case 2: {
                return LoadingDetailViewModelConfirmLoadingResultCollector.applyError(result, (LoadingDetailContract.State) (obj));
            }
            case 1: {
                return LoadingDetailViewModelConfirmLoadingResultCollector.refused(result, (LoadingDetailContract.State) (obj));
            }
            case 0: {
                return LoadingDetailViewModelConfirmLoadingResultCollector.confirmed(result, (LoadingDetailContract.State) (obj));
            }
        }
    }
}
