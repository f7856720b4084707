/*
 * Packs one captured value and a case number into a Kotlin Function1, so a single class can stand
 * in for three different state updates of the loading list and loading detail view models.
 * invoke() receives the current state and passes it, with the captured value, to the static
 * reducer picked by index. It returns whatever that reducer returns.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.Loading;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LoadingDataReducer implements Function1 {
    /**
     * The runtime type of this value depends on index: a LoadingViewModel for the default case, a
     * Loading for case 1 and a List for case 0. If they do not match, the cast in invoke() throws
     * ClassCastException.
     */
    public final Object value;

    // Selects which state reducer invoke() delegates to.
    public final int index;

    public LoadingDataReducer(final int index, final Object value) {
        super();
        this.index = index;
        this.value = value;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                // Any index other than 0 or 1, including a negative one, ends up here, so obj must
                // then be a LoadingContract.State.
                return LoadingViewModel.nextPageOnLoading((LoadingViewModel) (value), (LoadingContract.State) (obj));
            }
            case 1: {
                return LoadingDetailViewModel.setLoading((Loading) (value), (LoadingDetailContract.State) (obj));
            }
            case 0: {
                return LoadingDetailViewModelDetailsResultCollector.applyDetails((List) (value), (LoadingDetailContract.State) (obj));
            }
        }
    }
}
