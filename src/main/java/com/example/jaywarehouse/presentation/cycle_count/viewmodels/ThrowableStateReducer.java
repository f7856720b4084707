/*
 * Writes a caught Throwable into screen state through the error handler for the failed operation.
 * Selectors 0 to 4 cover the detail screen's add, finish, details, status list and quantity update
 * operations on a CycleDetailContract.State. Any other value covers the cycle list on a
 * CycleCountContract.State.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import kotlin.jvm.functions.Function1;

public final class ThrowableStateReducer implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;
    /**
     * The same Throwable instance goes to the chosen handler each time invoke runs, so one reducer
     * can be applied repeatedly with the same error.
     */
    public final Throwable error;

    public ThrowableStateReducer(Throwable error, int selector) {
        this.selector = selector;
        this.error = error;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CycleDetailViewModelAddErrorHandler.withErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 1:
                return CycleDetailViewModelFinishCycleCountErrorHandler.withErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 2:
                return CycleDetailViewModelDetailsErrorHandler.withErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 3:
                return CycleDetailViewModelStatusListErrorHandler.setErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 4:
                return CycleDetailViewModelUpdateQuantityErrorHandler.setErrorMessage(this.error, (CycleDetailContract.State) obj);
            default:
                return CycleViewModelCycleListErrorHandler.applyError(this.error, (CycleCountContract.State) obj);
        }
    }
}
