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
                return ManualPutawayDetailViewModelFinishManualPutawayClosure4x2.errorMessageState(this.result, (ManualPutawayDetailContract.State) obj);
            case 1:
                return ManualPutawayDetailViewModelFinishManualPutawayClosure4x2.successMessageState(this.result, (ManualPutawayDetailContract.State) obj);
            case 2:
                return ManualPutawayDetailViewModelGetManualPutawayDetailsClosure1x2.errorMessageState(this.result, (ManualPutawayDetailContract.State) obj);
            case 3:
                return ManualPutawayDetailViewModelGetManualPutawayDetailsClosure1x2.loadDetails(this.result, (ManualPutawayDetailContract.State) obj);
            case 4:
                return ManualPutawayDetailViewModelManualPutawayDoneClosure2x2.withErrorMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 5:
                return ManualPutawayDetailViewModelManualPutawayDoneClosure2x2.withDoneMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 6:
                return ManualPutawayDetailViewModelManualPutawayDoneClosure2x2.withFirstMessageOrEmpty(this.result, (ManualPutawayDetailContract.State) obj);
            case 7:
                return ManualPutawayDetailViewModelRemoveManualPutawayClosure2x2.withErrorMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 8:
                return ManualPutawayDetailViewModelRemoveManualPutawayClosure2x2.withRemovedMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 9:
                return ManualPutawayDetailViewModelRemoveManualPutawayClosure2x2.withFailedMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 10:
                return ManualPutawayDetailViewModelScanManualPutawayClosure8x2.toErrorState(this.result, (ManualPutawayDetailContract.State) obj);
            case 11:
                return ManualPutawayDetailViewModelScanManualPutawayClosure8x2.toSuccessState(this.result, (ManualPutawayDetailContract.State) obj);
            case 12:
                return ManualPutawayDetailViewModelScanManualPutawayClosure8x2.toFailedState(this.result, (ManualPutawayDetailContract.State) obj);
            case 13:
                return ManualPutawayViewModelGetPutawaysClosure1x2.setErrorMessage(this.result, (ManualPutawayContract.State) obj);
            case 14:
                return ManualPutawayViewModelGetPutawaysClosure1x2.appendPutawayRows(this.result, (ManualPutawayContract.State) obj);
            case 15:
                return PutawayViewModelGetPutawayListClosure1x2.errorResultState(this.result, (PutawayContract.State) obj);
            default:
                return PutawayViewModelGetPutawayListClosure1x2.rowsState(this.result, (PutawayContract.State) obj);
        }
    }
}
