/*
 * Turns a caught Throwable into a state update. The instance holds the error and, when invoked
 * with a state, passes both to one request-specific static error handler and returns its result.
 * The selector fixes the handler and the cast applied to the state, so each request's failure path
 * must build the dispatcher with its own selector.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which request's error handler runs.
public final class ThrowableStateDispatcher implements Function1 {
    public final int selector;
    /**
     * Handed to the chosen handler as its first argument; this class does not inspect it.
     */
    public final Throwable error;

    public ThrowableStateDispatcher(Throwable error, int selector) {
        this.selector = selector;
        this.error = error;
    }

    @Override
    public Object invoke(Object state) {
        // 0 goes to the detail-list handler, 1 through 5 to the inception handlers for delete,
        // done, items, insert and insert-weight, and any other value to
        // CountingViewModel.applyError. Selectors 4 and 5 call applyErrorState while the others
        // call applyError. For example, selector 3 casts state to CountingInceptionContract.State
        // and returns CountingInceptionItemsErrorHandler.applyError(error, state).
        return selector == 0
                ? CountingDetailListErrorHandler.applyError(
                        error,
                        (CountingDetailContract.State) state)
                : selector == 1
                        ? CountingInceptionDeleteErrorHandler.applyError(
                                error,
                                (CountingInceptionContract.State) state)
                        : selector == 2
                                ? CountingInceptionDoneErrorHandler.applyError(
                                        error,
                                        (CountingInceptionContract.State) state)
                                : selector == 3
                                        ? CountingInceptionItemsErrorHandler.applyError(
                                                error,
                                                (CountingInceptionContract.State) state)
                                        : selector == 4
                                                ? CountingInceptionInsertErrorHandler.applyErrorState(
                                                        error,
                                                        (CountingInceptionContract.State) state)
                                                : selector == 5
                                                        ? CountingInceptionInsertWeightErrorHandler.applyErrorState(
                                                                error,
                                                                (CountingInceptionContract.State) state)
                                                        : CountingViewModel.applyError(
                                                                error,
                                                                (CountingContract.State) state);
    }
}
