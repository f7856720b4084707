/*
 * Reducer that maps a screen state to a new one with a fixed transform chosen by the selector, and
 * captures nothing else. Selectors 0 to 5 and 7 to 13 take a CycleDetailContract.State. Selectors
 * 6, 14, 15 and every unlisted value take a CycleCountContract.State. So the selector and the
 * state it is applied to must agree, or the cast throws.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import kotlin.jvm.functions.Function1;

public final class StateMapper implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;

    public StateMapper(int selector) {
        this.selector = selector;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Selectors 0 to 6 call the result collectors' loading and reset helpers, 7 to 13 call
        // CycleDetailViewModel's own transitions, and 14 onward call CycleViewModel's.
        switch (this.selector) {
            case 0:
                return CycleDetailViewModelAddResultCollector.clearState((CycleDetailContract.State) obj);
            case 1:
                return CycleDetailViewModelAddResultCollector.withLoading((CycleDetailContract.State) obj);
            case 2:
                return CycleDetailViewModelFinishCycleCountResultCollector.resetState((CycleDetailContract.State) obj);
            case 3:
                return CycleDetailViewModelFinishCycleCountResultCollector.stopFinalizeLoading((CycleDetailContract.State) obj);
            case 4:
                return CycleDetailViewModelDetailsResultCollector.resetLoading((CycleDetailContract.State) obj);
            case 5:
                return CycleDetailViewModelUpdateQuantityResultCollector.resetLoading((CycleDetailContract.State) obj);
            case 6:
                return CycleViewModelCycleListResultCollector.clearLoading((CycleCountContract.State) obj);
            case 7:
                return CycleDetailViewModel.startLoading((CycleDetailContract.State) obj);
            case 8:
                return CycleDetailViewModel.clearErrorMessage((CycleDetailContract.State) obj);
            case 9:
                return CycleDetailViewModel.clearToastMessage((CycleDetailContract.State) obj);
            case 10:
                return CycleDetailViewModel.startRefresh((CycleDetailContract.State) obj);
            case 11:
                return CycleDetailViewModel.markSaving((CycleDetailContract.State) obj);
            case 12:
                return CycleDetailViewModel.markCompleting((CycleDetailContract.State) obj);
            case 13:
                return CycleDetailViewModel.markAdding((CycleDetailContract.State) obj);
            case 14:
                return CycleViewModel.clearError((CycleCountContract.State) obj);
            case 15:
                return CycleViewModel.applyReload((CycleCountContract.State) obj);
            // Any selector above 15 or below 0 runs applyRefresh on a CycleCountContract.State.
            default:
                return CycleViewModel.applyRefresh((CycleCountContract.State) obj);
        }
    }
}
