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
                return CycleDetailViewModelAddClosure2x1.withErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 1:
                return CycleDetailViewModelFinishCycleCountClosure2x1.withErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 2:
                return CycleDetailViewModelGetDetailsClosure1x1.withErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 3:
                return CycleDetailViewModelGetStatusListClosure1x1.setErrorMessage(this.error, (CycleDetailContract.State) obj);
            case 4:
                return CycleDetailViewModelUpdateQuantityClosure2x1.setErrorMessage(this.error, (CycleDetailContract.State) obj);
            default:
                return CycleViewModelGetCycleListClosure1x1.applyError(this.error, (CycleCountContract.State) obj);
        }
    }
}
