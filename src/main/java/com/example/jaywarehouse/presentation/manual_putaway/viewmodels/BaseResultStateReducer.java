package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;

public final class BaseResultStateReducer implements z2.c_2 {
    public final int mode;
    public final BaseResult result;

    public BaseResultStateReducer(BaseResult baseResult, int mode) {
        this.mode = mode;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return ManualPutawayDetailViewModel$finishManualPutaway$4$2.errorMessageState(this.result, (ManualPutawayDetailContract.State) obj);
            case 1:
                return ManualPutawayDetailViewModel$finishManualPutaway$4$2.successMessageState(this.result, (ManualPutawayDetailContract.State) obj);
            case 2:
                return ManualPutawayDetailViewModel$getManualPutawayDetails$1$2.errorMessageState(this.result, (ManualPutawayDetailContract.State) obj);
            case 3:
                return ManualPutawayDetailViewModel$getManualPutawayDetails$1$2.loadDetails(this.result, (ManualPutawayDetailContract.State) obj);
            case 4:
                return ManualPutawayDetailViewModel$manualPutawayDone$2$2.withErrorMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 5:
                return ManualPutawayDetailViewModel$manualPutawayDone$2$2.withDoneMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 6:
                return ManualPutawayDetailViewModel$manualPutawayDone$2$2.withFirstMessageOrEmpty(this.result, (ManualPutawayDetailContract.State) obj);
            case 7:
                return ManualPutawayDetailViewModel$removeManualPutaway$2$2.withErrorMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 8:
                return ManualPutawayDetailViewModel$removeManualPutaway$2$2.withRemovedMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 9:
                return ManualPutawayDetailViewModel$removeManualPutaway$2$2.withFailedMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 10:
                return ManualPutawayDetailViewModel$scanManualPutaway$8$2.toErrorState(this.result, (ManualPutawayDetailContract.State) obj);
            case 11:
                return ManualPutawayDetailViewModel$scanManualPutaway$8$2.toSuccessState(this.result, (ManualPutawayDetailContract.State) obj);
            case 12:
                return ManualPutawayDetailViewModel$scanManualPutaway$8$2.toFailedState(this.result, (ManualPutawayDetailContract.State) obj);
            case 13:
                return ManualPutawayViewModel$getPutaways$1$2.setErrorMessage(this.result, (ManualPutawayContract.State) obj);
            case 14:
                return ManualPutawayViewModel$getPutaways$1$2.appendPutawayRows(this.result, (ManualPutawayContract.State) obj);
            case 15:
                return PutawayViewModel$getPutawayList$1$2.errorResultState(this.result, (PutawayContract.State) obj);
            default:
                return PutawayViewModel$getPutawayList$1$2.rowsState(this.result, (PutawayContract.State) obj);
        }
    }
}
