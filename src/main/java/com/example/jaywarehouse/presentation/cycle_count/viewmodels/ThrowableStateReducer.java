package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import functions.BooleanCallback;

public final class ThrowableStateReducer implements BooleanCallback {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final Throwable error;

    public ThrowableStateReducer(Throwable error, int classId) {
        this.classId = classId;
        this.error = error;
    }

    @Override // functions.BooleanCallback
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return CycleDetailViewModelAddCatch.withErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 1:
                return CycleDetailViewModelFinishCycleCountCatch.withErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 2:
                return CycleDetailViewModelDetailsCatch.withErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 3:
                return CycleDetailViewModelStatusListCatch.setErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 4:
                return CycleDetailViewModelUpdateQuantityCatch.setErrorMessage(this.error, (CycleDetailContract.State) obj);
            default:
                return CycleViewModelCycleListCatch.applyError(this.error, (CycleCountContract.State) obj);
        }
    }
}
