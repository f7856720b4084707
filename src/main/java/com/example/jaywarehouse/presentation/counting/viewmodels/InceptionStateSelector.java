/*
 * Maps a selector to one of fifteen static reducers that take only the state, and exposes the
 * choice as a one-argument function from state to new state. Selectors 0 through 10 act on the
 * inception screen's State and the rest on the counting list State, so callers must match the
 * selector to the state they pass.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which reducer runs on the state.
public final class InceptionStateSelector implements Function1 {
    public final int selector;

    public InceptionStateSelector(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object state) {
        // A state of the wrong type for the chosen branch fails the cast with ClassCastException
        // before the reducer runs.
        switch (selector) {
            case 0: {
                return CountingInceptionViewModel.previousPageState((CountingInceptionContract.State) state);
            }
            case 1: {
                return CountingInceptionViewModel.openConfirmDialogState((CountingInceptionContract.State) state);
            }
            case 2: {
                return CountingInceptionViewModel.closeConfirmDialogState((CountingInceptionContract.State) state);
            }
            case 3: {
                return CountingInceptionViewModel.showDatePickerState((CountingInceptionContract.State) state);
            }
            case 4: {
                return CountingInceptionViewModel.hideDatePickerState((CountingInceptionContract.State) state);
            }
            case 5: {
                // This reducer comes from CountingInceptionInsertResultCollector rather than the
                // view model; selector 8 likewise calls the delete collector.
                return CountingInceptionInsertResultCollector.resetState((CountingInceptionContract.State) state);
            }
            case 6: {
                return CountingInceptionViewModel.idleState((CountingInceptionContract.State) state);
            }
            case 7: {
                return CountingInceptionViewModel.savingState((CountingInceptionContract.State) state);
            }
            case 8: {
                return CountingInceptionDeleteResultCollector.resetDeleteState((CountingInceptionContract.State) state);
            }
            case 9: {
                return CountingInceptionViewModel.clearedFieldsState((CountingInceptionContract.State) state);
            }
            case 10: {
                return CountingInceptionViewModel.firstPageState((CountingInceptionContract.State) state);
            }
            case 11: {
                // From here on every branch casts to CountingContract.State.
                return CountingViewModel.resetKeywordState((CountingContract.State) state);
            }
            case 12: {
                return CountingViewModel.nextPageState((CountingContract.State) state);
            }
            case 13: {
                return CountingViewModel.refreshingState((CountingContract.State) state);
            }
            // Selector 14 and any unlisted value, such as 15 or -1, run
            // CountingViewModel.clearErrorState.
            default: {
                return CountingViewModel.clearErrorState((CountingContract.State) state);
            }
        }
    }
}
