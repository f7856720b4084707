/*
 * Applies a stored inception event to an inception State by calling one of seven static
 * CountingInceptionViewModel reducers, chosen by selector, and returns the state that reducer
 * returns. Every branch casts to the same State type, so only the selector decides which reducer
 * sees the event.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which event handler updates the state.
public final class InceptionEventStateDispatcher implements Function1 {
    public final int selector;
    public final CountingInceptionContract.Event event;

    public InceptionEventStateDispatcher(CountingInceptionContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public Object invoke(Object state) {
        // Selectors map in order: 0 showConfirmDialogState, 1 selectItemState, 2 countState, 3
        // pcsState, 4 trayNumberState, 5 trayQuantityState, and any other value batchNumberState.
        // For example, selector 9 or -1 still reaches batchNumberState(event, state).
        return selector == 0
                ? CountingInceptionViewModel.showConfirmDialogState(event, (CountingInceptionContract.State) state)
                : selector == 1
                        ? CountingInceptionViewModel.selectItemState(event, (CountingInceptionContract.State) state)
                        : selector == 2
                                ? CountingInceptionViewModel.countState(event, (CountingInceptionContract.State) state)
                                : selector == 3
                                        ? CountingInceptionViewModel.pcsState(event, (CountingInceptionContract.State) state)
                                        : selector == 4
                                                ? CountingInceptionViewModel.trayNumberState(event, (CountingInceptionContract.State) state)
                                                : selector == 5
                                                        ? CountingInceptionViewModel.trayQuantityState(event, (CountingInceptionContract.State) state)
                                                        : CountingInceptionViewModel.batchNumberState(event, (CountingInceptionContract.State) state);
    }
}
