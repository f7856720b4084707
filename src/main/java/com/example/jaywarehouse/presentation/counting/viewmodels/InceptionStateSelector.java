package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import callbacks.BooleanCallback;

// Shared state reducer; the selector chooses which reducer runs on the state.
public final class InceptionStateSelector implements BooleanCallback {
    public final int selector;

    public InceptionStateSelector(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object state) {
        switch (selector) {
            case 0: {
                return CountingInceptionViewModel.previousState((CountingInceptionContract.State) state);
            }
            case 1: {
                return CountingInceptionViewModel.openState((CountingInceptionContract.State) state);
            }
            case 2: {
                return CountingInceptionViewModel.closedState((CountingInceptionContract.State) state);
            }
            case 3: {
                return CountingInceptionViewModel.shownState((CountingInceptionContract.State) state);
            }
            case 4: {
                return CountingInceptionViewModel.hiddenState((CountingInceptionContract.State) state);
            }
            case 5: {
                return CountingInceptionViewModel.savedState((CountingInceptionContract.State) state);
            }
            case 6: {
                return CountingInceptionViewModel.loadedState((CountingInceptionContract.State) state);
            }
            case 7: {
                return CountingInceptionViewModel.busyState((CountingInceptionContract.State) state);
            }
            case 8: {
                return CountingInceptionViewModel.settledState((CountingInceptionContract.State) state);
            }
            case 9: {
                return CountingInceptionViewModel.cleanState((CountingInceptionContract.State) state);
            }
            case 10: {
                return CountingInceptionViewModel.freshState((CountingInceptionContract.State) state);
            }
            case 11: {
                return CountingViewModel.resetKeywordState((CountingContract.State) state);
            }
            case 12: {
                return CountingViewModel.nextPageState((CountingContract.State) state);
            }
            case 13: {
                return CountingViewModel.refreshingState((CountingContract.State) state);
            }
            default: {
                return CountingViewModel.loadingState((CountingContract.State) state);
            }
        }
    }
}
