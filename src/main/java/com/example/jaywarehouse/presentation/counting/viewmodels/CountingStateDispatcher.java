/*
 * Turns a bare selector into a one-argument state function that calls one of many static reducers
 * taking only the state, and returns its result. No data besides the selector is captured, so each
 * instance stays fixed to one reducer for its whole life. The selector also decides whether the
 * argument is cast to the detail, inception or counting list State, so callers must pass the
 * matching state.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which reducer runs on the state.
public final class CountingStateDispatcher implements Function1 {
    /**
     * Only field; read in invoke to pick the reducer and never changed after construction.
     */
    public final int selector;

    public CountingStateDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object state) {
        // Cases 0 to 8 route to the result collectors and CountingViewModel, 9 to 14 to
        // CountingDetailViewModel and its list collector, and 15 onward to the inception side.
        // Several selectors share a target, so changing one of those reducers changes every
        // selector that names it. For example, new CountingStateDispatcher(22).invoke(s) casts s
        // to CountingInceptionContract.State and returns emptyState(s).
        switch (selector) {
            case 0: {
                // Same reducer as selector 14.
                return CountingDetailListResultCollector.clearLoading((CountingDetailContract.State) state);
            }
            case 1: {
                return CountingInceptionDeleteResultCollector.resetDeleteState((CountingInceptionContract.State) state);
            }
            case 2: {
                // Same reducer as selector 28.
                return CountingInceptionDoneResultCollector.resetDoneState((CountingInceptionContract.State) state);
            }
            case 3: {
                return CountingInceptionItemsResultCollector.clearLoading((CountingInceptionContract.State) state);
            }
            case 4: {
                return CountingInceptionInsertResultCollector.resetState((CountingInceptionContract.State) state);
            }
            case 5: {
                return CountingInceptionInsertResultCollector.showItemAddedState((CountingInceptionContract.State) state);
            }
            case 6: {
                return CountingInceptionInsertWeightResultCollector.clearedState((CountingInceptionContract.State) state);
            }
            case 7: {
                return CountingInceptionInsertWeightResultCollector.itemAddedState((CountingInceptionContract.State) state);
            }
            case 8: {
                // The only case in this switch that casts to CountingContract.State.
                return CountingViewModel.loadingDoneState((CountingContract.State) state);
            }
            case 9: {
                // Selectors 9 and 10 both run clearErrorState.
                return CountingDetailViewModel.clearErrorState((CountingDetailContract.State) state);
            }
            case 10: {
                return CountingDetailViewModel.clearErrorState((CountingDetailContract.State) state);
            }
            case 11: {
                // Selectors 11 and 13 both run the detail firstPageState.
                return CountingDetailViewModel.firstPageState((CountingDetailContract.State) state);
            }
            case 12: {
                return CountingDetailViewModel.nextPageState((CountingDetailContract.State) state);
            }
            case 13: {
                return CountingDetailViewModel.firstPageState((CountingDetailContract.State) state);
            }
            case 14: {
                return CountingDetailListResultCollector.clearLoading((CountingDetailContract.State) state);
            }
            case 15: {
                return CountingInceptionViewModel.clearErrorState((CountingInceptionContract.State) state);
            }
            case 16: {
                return CountingInceptionViewModel.hideToastState((CountingInceptionContract.State) state);
            }
            case 17: {
                // Selectors 17 and 19 both run the inception firstPageState.
                return CountingInceptionViewModel.firstPageState((CountingInceptionContract.State) state);
            }
            case 18: {
                return CountingInceptionViewModel.nextPageState((CountingInceptionContract.State) state);
            }
            case 19: {
                return CountingInceptionViewModel.firstPageState((CountingInceptionContract.State) state);
            }
            case 20: {
                return CountingInceptionViewModel.idleState((CountingInceptionContract.State) state);
            }
            case 21: {
                // Selectors 21, 23 and 26 all run initialState.
                return CountingInceptionViewModel.initialState((CountingInceptionContract.State) state);
            }
            case 22: {
                return CountingInceptionViewModel.emptyState((CountingInceptionContract.State) state);
            }
            case 23: {
                return CountingInceptionViewModel.initialState((CountingInceptionContract.State) state);
            }
            case 24: {
                return CountingInceptionViewModel.deletingState((CountingInceptionContract.State) state);
            }
            case 25: {
                return CountingInceptionViewModel.finishingState((CountingInceptionContract.State) state);
            }
            case 26: {
                return CountingInceptionViewModel.initialState((CountingInceptionContract.State) state);
            }
            case 27: {
                return CountingInceptionViewModel.loadingState((CountingInceptionContract.State) state);
            }
            case 28: {
                return CountingInceptionDoneResultCollector.resetDoneState((CountingInceptionContract.State) state);
            }
            // Any selector above 28 or below 0 ends here, so the inception nextPageState also
            // serves as the catch-all. Selector 18 reaches the same reducer explicitly.
            default: {
                return CountingInceptionViewModel.nextPageState((CountingInceptionContract.State) state);
            }
        }
    }
}
