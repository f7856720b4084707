/*
 * Captures an inception event plus two ints. Given an inception State, it passes all four to one
 * of two static CountingInceptionViewModel reducers and returns the new state.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer for event handlers that also take two ints.
public final class InceptionEventIntsDispatcher implements Function1 {
    public final int selector;
    public final CountingInceptionContract.Event event;
    /**
     * Passed as the reducer's second argument and secondValue as its third, in that order, so
     * swapping them in the constructor call swaps them at the reducer.
     */
    public final int firstValue;
    public final int secondValue;

    public InceptionEventIntsDispatcher(CountingInceptionContract.Event event, int firstValue, int secondValue, int selector) {
        this.selector = selector;
        this.event = event;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public Object invoke(Object state) {
        // Selector 0 runs showConfirmDialogValuesState; any other value runs
        // selectItemValuesState.
        return selector == 0
                ? CountingInceptionViewModel.showConfirmDialogValuesState(
                        event,
                        firstValue,
                        secondValue,
                        (CountingInceptionContract.State) state)
                : CountingInceptionViewModel.selectItemValuesState(
                        event,
                        firstValue,
                        secondValue,
                        (CountingInceptionContract.State) state);
    }
}
