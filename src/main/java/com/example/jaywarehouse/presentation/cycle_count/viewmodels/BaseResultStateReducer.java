package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import functions.BooleanCallback;

public final class BaseResultStateReducer implements BooleanCallback {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final BaseResult result;

    public BaseResultStateReducer(BaseResult baseResult, int classId) {
        this.classId = classId;
        this.result = baseResult;
    }

    @Override // functions.BooleanCallback
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return CycleDetailViewModelAddClosure2x2.withErrorResult(this.result, (CycleDetailContract.State) obj);
            case 1:
                return CycleDetailViewModelAddClosure2x2.withSuccessMessage(this.result, (CycleDetailContract.State) obj);
            case 2:
                return CycleDetailViewModelFinishCycleCountClosure2x2.withErrorResult(this.result, (CycleDetailContract.State) obj);
            case 3:
                return CycleDetailViewModelFinishCycleCountClosure2x2.withSuccessMessage(this.result, (CycleDetailContract.State) obj);
            case 4:
                return CycleDetailViewModelGetDetailsClosure1x2.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 5:
                return CycleDetailViewModelGetStatusListClosure1x2.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 6:
                return CycleDetailViewModelGetStatusListClosure1x2.setRows(this.result, (CycleDetailContract.State) obj);
            case 7:
                return CycleDetailViewModelUpdateQuantityClosure2x2.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 8:
                return CycleDetailViewModelUpdateQuantityClosure2x2.setSuccessState(this.result, (CycleDetailContract.State) obj);
            case 9:
                return CycleDetailViewModelUpdateQuantityClosure2x2.setFailureMessage(this.result, (CycleDetailContract.State) obj);
            default:
                return CycleViewModelGetCycleListClosure1x2.applyErrorResult(this.result, (CycleCountContract.State) obj);
        }
    }
}
