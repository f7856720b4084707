/*
 * Holds a LoadingDetailViewModel and exposes two of its static state reducers as one Function1.
 * invoke() passes that view model and the incoming LoadingDetailContract.State to nextPage for
 * index 0, or to applyRow for any other index.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels;

import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract;

import kotlin.jvm.functions.Function1;

public final class LoadingDetailStateLambda implements Function1 {
    /**
     * This is passed unchanged as the first argument of the chosen reducer on every call.
     */
    public final LoadingDetailViewModel viewModel;

    // Selects which state reducer invoke() delegates to.
    public final int index;

    public LoadingDetailStateLambda(final LoadingDetailViewModel loadingDetailViewModel, final int index) {
        super();
        this.index = index;
        viewModel = loadingDetailViewModel;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                return LoadingDetailViewModel.applyRow(viewModel, (LoadingDetailContract.State) (obj));
            }
            case 0: {
                return LoadingDetailViewModel.nextPage(viewModel, (LoadingDetailContract.State) (obj));
            }
        }
    }
}
