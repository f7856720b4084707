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
                return CycleDetailViewModelAddCollector.withErrorResult(this.result, (CycleDetailContract.State) obj);
            case 1:
                return CycleDetailViewModelAddCollector.withSuccessMessage(this.result, (CycleDetailContract.State) obj);
            case 2:
                return CycleDetailViewModelFinishCycleCountCollector.withErrorResult(this.result, (CycleDetailContract.State) obj);
            case 3:
                return CycleDetailViewModelFinishCycleCountCollector.withSuccessMessage(this.result, (CycleDetailContract.State) obj);
            case 4:
                return CycleDetailViewModelDetailsCollector.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 5:
                return CycleDetailViewModelStatusListCollector.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 6:
                return CycleDetailViewModelStatusListCollector.setRows(this.result, (CycleDetailContract.State) obj);
            case 7:
                return CycleDetailViewModelUpdateQuantityCollector.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 8:
                return CycleDetailViewModelUpdateQuantityCollector.setSuccessState(this.result, (CycleDetailContract.State) obj);
            case 9:
                return CycleDetailViewModelUpdateQuantityCollector.setFailureMessage(this.result, (CycleDetailContract.State) obj);
            default:
                return CycleViewModelCycleListCollector.applyErrorResult(this.result, (CycleCountContract.State) obj);
        }
    }
}
