/*
 * Carries a Loading value. When applied to a state, it hands that value to the detail or inception
 * view model's static applyLoading and returns the updated state.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.Loading;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which view model handles the state.
public final class LoadingStateDispatcher implements Function1 {
    public final int selector;
    public final Loading loading;

    public LoadingStateDispatcher(Loading loading, int selector) {
        this.selector = selector;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object state) {
        // Selector 0 expects a CountingDetailContract.State. Any other value expects a
        // CountingInceptionContract.State and fails the cast if given a detail state.
        return selector == 0
                ? CountingDetailViewModel.applyLoading(loading, (CountingDetailContract.State) state)
                : CountingInceptionViewModel.applyLoading(
                        loading,
                        (CountingInceptionContract.State) state);
    }
}
