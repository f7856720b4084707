/*
 * Turns a stored BaseResult into a state update: invoke receives the current screen state and
 * returns what the selected collector method builds from the result and that state. Selectors 0 to
 * 9 act on CycleDetailContract.State and cover the add, finish, details, status list and quantity
 * update outcomes. Every other value acts on CycleCountContract.State for the cycle list.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import kotlin.jvm.functions.Function1;

public final class BaseResultStateReducer implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;
    public final BaseResult result;

    public BaseResultStateReducer(BaseResult baseResult, int selector) {
        this.selector = selector;
        this.result = baseResult;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Add uses 0 and 1, finish uses 2 and 3, the status list uses 5 and 6, and quantity
        // updates use 7 to 9. Details has only branch 4 here, because its list result goes through
        // BaseResultListReducer instead.
        switch (this.selector) {
            case 0:
                return CycleDetailViewModelAddResultCollector.withErrorResult(this.result, (CycleDetailContract.State) obj);
            case 1:
                return CycleDetailViewModelAddResultCollector.withSuccessMessage(this.result, (CycleDetailContract.State) obj);
            case 2:
                return CycleDetailViewModelFinishCycleCountResultCollector.withErrorResult(this.result, (CycleDetailContract.State) obj);
            case 3:
                return CycleDetailViewModelFinishCycleCountResultCollector.withSuccessMessage(this.result, (CycleDetailContract.State) obj);
            case 4:
                return CycleDetailViewModelDetailsResultCollector.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 5:
                return CycleDetailViewModelStatusListResultCollector.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 6:
                return CycleDetailViewModelStatusListResultCollector.setRows(this.result, (CycleDetailContract.State) obj);
            case 7:
                return CycleDetailViewModelUpdateQuantityResultCollector.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 8:
                return CycleDetailViewModelUpdateQuantityResultCollector.setSuccessState(this.result, (CycleDetailContract.State) obj);
            case 9:
                return CycleDetailViewModelUpdateQuantityResultCollector.setFailureMessage(this.result, (CycleDetailContract.State) obj);
            // Any selector outside 0 to 9 reaches here and casts to CycleCountContract.State, so
            // passing a detail state with such a selector throws ClassCastException.
            default:
                return CycleViewModelCycleListResultCollector.applyErrorResult(this.result, (CycleCountContract.State) obj);
        }
    }
}
