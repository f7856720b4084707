package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import callbacks.BooleanCallback;

// Shared state reducer; the selector chooses which event handler updates the state.
public final class InceptionEventStateDispatcher implements BooleanCallback {
    public final int selector;
    public final CountingInceptionContract.Event event;

    public InceptionEventStateDispatcher(CountingInceptionContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public Object invoke(Object state) {
        return selector == 0
                ? CountingInceptionViewModel.applyEvent(event, (CountingInceptionContract.State) state)
                : selector == 1
                        ? CountingInceptionViewModel.reduceEvent(event, (CountingInceptionContract.State) state)
                        : selector == 2
                                ? CountingInceptionViewModel.copyForEvent(event, (CountingInceptionContract.State) state)
                                : selector == 3
                                        ? CountingInceptionViewModel.updateForEvent(event, (CountingInceptionContract.State) state)
                                        : selector == 4
                                                ? CountingInceptionViewModel.stateForEvent(event, (CountingInceptionContract.State) state)
                                                : selector == 5
                                                        ? CountingInceptionViewModel.mergeEvent(event, (CountingInceptionContract.State) state)
                                                        : CountingInceptionViewModel.withEvent(event, (CountingInceptionContract.State) state);
    }
}
