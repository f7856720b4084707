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
                return CycleDetailViewModel$add$2$2.withErrorResult(this.result, (CycleDetailContract.State) obj);
            case 1:
                return CycleDetailViewModel$add$2$2.withSuccessMessage(this.result, (CycleDetailContract.State) obj);
            case 2:
                return CycleDetailViewModel$finishCycleCount$2$2.withErrorResult(this.result, (CycleDetailContract.State) obj);
            case 3:
                return CycleDetailViewModel$finishCycleCount$2$2.withSuccessMessage(this.result, (CycleDetailContract.State) obj);
            case 4:
                return CycleDetailViewModel$getDetails$1$2.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 5:
                return CycleDetailViewModel$getStatusList$1$2.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 6:
                return CycleDetailViewModel$getStatusList$1$2.setRows(this.result, (CycleDetailContract.State) obj);
            case 7:
                return CycleDetailViewModel$updateQuantity$2$2.setErrorMessage(this.result, (CycleDetailContract.State) obj);
            case 8:
                return CycleDetailViewModel$updateQuantity$2$2.setSuccessState(this.result, (CycleDetailContract.State) obj);
            case 9:
                return CycleDetailViewModel$updateQuantity$2$2.setFailureMessage(this.result, (CycleDetailContract.State) obj);
            default:
                return CycleViewModel$getCycleList$1$2.applyErrorResult(this.result, (CycleCountContract.State) obj);
        }
    }
}
