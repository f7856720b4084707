/*
 * Wraps fourteen transitions that need only the current state behind one Function1 keyed by an
 * integer selector. Invoke casts its argument to the state type of the chosen helper and returns
 * that helper's result. Selectors 2 and 11 and above therefore need a CheckingContract.State, and
 * all others need a CheckingDetailContract.State. Because the instance holds only the selector,
 * one object can be reused for every call of the same transition.
 */
package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import kotlin.jvm.functions.Function1;

// Applies a state update that needs nothing but the current state.
public final class CheckingDetailStateGetter implements Function1 {
    /**
     * Values 0 to 12 pick a specific branch. Any other value, negatives included, runs
     * CheckingViewModel.refreshingState.
     */
    public final int selector;

    public CheckingDetailStateGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CheckingDetailCompleteCheckingResultCollector.operationDoneState((CheckingDetailContract.State) obj);
            case 1:
                return CheckingDetailListResultCollector.loadedState((CheckingDetailContract.State) obj);
            case 2:
                // Selector 2 is the one checking-list transition among the low numbers, so its
                // argument must be a CheckingContract.State.
                return CheckingViewModel.clearLoadingState((CheckingContract.State) obj);
            case 3:
                return CheckingDetailViewModel.clearErrorState((CheckingDetailContract.State) obj);
            case 4:
                return CheckingDetailViewModel.hideToastState((CheckingDetailContract.State) obj);
            case 5:
                return CheckingDetailViewModel.openSheetState((CheckingDetailContract.State) obj);
            case 6:
                return CheckingDetailViewModel.closeSheetState((CheckingDetailContract.State) obj);
            case 7:
                return CheckingDetailViewModel.showConfirmState((CheckingDetailContract.State) obj);
            case 8:
                return CheckingDetailViewModel.closeConfirmState((CheckingDetailContract.State) obj);
            case 9:
                return CheckingDetailViewModel.completingState((CheckingDetailContract.State) obj);
            case 10:
                return CheckingDetailViewModel.refreshingState((CheckingDetailContract.State) obj);
            case 11:
                return CheckingViewModel.clearErrorMessage((CheckingContract.State) obj);
            case 12:
                return CheckingViewModel.reloadState((CheckingContract.State) obj);
            default:
                return CheckingViewModel.refreshingState((CheckingContract.State) obj);
        }
    }
}
