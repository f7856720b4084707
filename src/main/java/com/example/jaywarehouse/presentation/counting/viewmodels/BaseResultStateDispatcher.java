/*
 * Captures one BaseResult and a fixed selector and exposes them as a one-argument function that
 * turns a screen state into the next state by calling the chosen static result handler. The
 * selector fixes both the handler and the State type the argument is cast to, so each caller must
 * pair its selector with the matching view model's state.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which request's result handler runs.
public final class BaseResultStateDispatcher implements Function1 {
    public final int selector;
    /**
     * Passed unchanged to whichever handler the selector picks; this class never reads it itself.
     */
    public final BaseResult result;

    public BaseResultStateDispatcher(BaseResult result, int selector) {
        this.selector = selector;
        this.result = result;
    }

    @Override
    public Object invoke(Object state) {
        // Selector 0 targets the detail State, 1 through 11 the inception State, and 12 and the
        // default the counting list State. A state of the wrong type for the chosen case fails the
        // cast with ClassCastException before any handler runs.
        switch (selector) {
            case 0: {
                    return CountingDetailListResultCollector.setErrorMessage(result, (CountingDetailContract.State) state);
            }

            // Cases 1 to 3 call the delete collector's error, success and fallback handlers in
            // that order, and cases 4 to 6 repeat the same order for the done collector.
            case 1: {
                    return CountingInceptionDeleteResultCollector.deleteErrorState(result, (CountingInceptionContract.State) state);
            }

            case 2: {
                    return CountingInceptionDeleteResultCollector.deleteSuccessState(result, (CountingInceptionContract.State) state);
            }

            case 3: {
                    return CountingInceptionDeleteResultCollector.deleteFallbackState(result, (CountingInceptionContract.State) state);
            }

            case 4: {
                    return CountingInceptionDoneResultCollector.doneErrorState(result, (CountingInceptionContract.State) state);
            }

            case 5: {
                    return CountingInceptionDoneResultCollector.doneSuccessState(result, (CountingInceptionContract.State) state);
            }

            case 6: {
                    return CountingInceptionDoneResultCollector.doneFallbackState(result, (CountingInceptionContract.State) state);
            }

            // Cases 7 to 11 each call a different inception collector: items, then insert error
            // and success, then insert-weight error and success.
            case 7: {
                    return CountingInceptionItemsResultCollector.setErrorMessage(result, (CountingInceptionContract.State) state);
            }

            case 8: {
                    return CountingInceptionInsertResultCollector.setErrorMessage(result, (CountingInceptionContract.State) state);
            }

            case 9: {
                    return CountingInceptionInsertResultCollector.setSuccessMessage(result, (CountingInceptionContract.State) state);
            }

            case 10: {
                    return CountingInceptionInsertWeightResultCollector.errorMessageState(result, (CountingInceptionContract.State) state);
            }

            case 11: {
                    return CountingInceptionInsertWeightResultCollector.successMessageState(result, (CountingInceptionContract.State) state);
            }

            case 12: {
                    return CountingViewModel.errorState(result, (CountingContract.State) state);
            }

            // Any selector not listed, such as 13 or -1, lands here and runs successState rather
            // than failing. For example, new BaseResultStateDispatcher(r, 20).invoke(s) casts s to
            // CountingContract.State and returns CountingViewModel.successState(r, s).
            default: {
                    return CountingViewModel.successState(result, (CountingContract.State) state);
            }
        }
    }
}
