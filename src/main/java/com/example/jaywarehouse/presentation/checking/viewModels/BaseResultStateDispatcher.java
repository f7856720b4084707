/*
 * Binds a BaseResult to one of ten state-reducing helpers so that the reducer can later run as a
 * single-argument function on the current screen state. The selector fixed at construction picks
 * the helper. Invoke casts its argument to the state type that helper expects, so each selector
 * must be paired with a matching state object. Selectors 0 to 7 work on
 * CheckingDetailContract.State, and selector 8 and the default work on CheckingContract.State.
 */
package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import kotlin.jvm.functions.Function1;

// Applies a state update for a received result.
public final class BaseResultStateDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 8, negatives included, falls through to
     * successRowsState.
     */
    public final int selector;
    public final BaseResult result;

    public BaseResultStateDispatcher(BaseResult baseResult, int selector) {
        this.selector = selector;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseResult baseResult = this.result;
        switch (this.selector) {
            case 0:
                return CheckingDetailCompleteCheckingResultCollector.succeededState(baseResult, (CheckingDetailContract.State) obj);
            case 1:
                return CheckingDetailCompleteCheckingResultCollector.refusedState(baseResult, (CheckingDetailContract.State) obj);
            case 2:
                return CheckingDetailCompleteCheckingResultCollector.errorState(baseResult, (CheckingDetailContract.State) obj);
            case 3:
                return CheckingDetailListResultCollector.rowsState(baseResult, (CheckingDetailContract.State) obj);
            case 4:
                return CheckingDetailListResultCollector.rowsErrorState(baseResult, (CheckingDetailContract.State) obj);
            case 5:
                return CheckingDetailPalletMaskResultCollector.palletMaskState(baseResult, (CheckingDetailContract.State) obj);
            case 6:
                return CheckingDetailPalletStatusListResultCollector.withErrorMessage(baseResult, (CheckingDetailContract.State) obj);
            case 7:
                return CheckingDetailPalletTypeListResultCollector.withErrorMessage(baseResult, (CheckingDetailContract.State) obj);
            case 8:
                // Selector 8 and the default are the only branches that take a
                // CheckingContract.State. Passing a detail state here throws a ClassCastException.
                return CheckingViewModel.errorMessageState(baseResult, (CheckingContract.State) obj);
            default:
                return CheckingViewModel.successRowsState(baseResult, (CheckingContract.State) obj);
        }
    }
}
