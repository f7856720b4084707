/*
 * Maps a putaway list State to its refreshing or loading variant through PutawayViewModel, as
 * chosen by the selector.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;
import kotlin.jvm.functions.Function1;

public final class PutawayStateReducer implements Function1 {
    public final int selector;

    public PutawayStateReducer(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects refreshing; every other value, including negatives, selects loading.
        switch (this.selector) {
            case 0:
                return PutawayViewModel.refreshingState((PutawayContract.State) obj);
            default:
                return PutawayViewModel.loadingState((PutawayContract.State) obj);
        }
    }
}
