package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import callbacks.BooleanCallback;

// Shared state reducer; the selector chooses which event handler updates the state.
public final class DetailEventStateDispatcher implements BooleanCallback {
    public final int selector;
    public final CountingDetailContract.Event event;

    public DetailEventStateDispatcher(CountingDetailContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public Object invoke(Object state) {
        return selector == 0
                ? CountingDetailViewModel.applyEvent(event, (CountingDetailContract.State) state)
                : selector == 1
                        ? CountingDetailViewModel.reduceEvent(event, (CountingDetailContract.State) state)
                        : selector == 2
                                ? CountingDetailViewModel.copyForEvent(event, (CountingDetailContract.State) state)
                                : selector == 3
                                        ? CountingDetailViewModel.updateForEvent(event, (CountingDetailContract.State) state)
                                        : CountingDetailViewModel.stateForEvent(event, (CountingDetailContract.State) state);
    }
}
