package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;

// Applies a state update for a received result.
public final class BaseResultStateDispatcher implements z2.c_2 {
    public final int switchingField;
    public final BaseResult result;

    public BaseResultStateDispatcher(BaseResult baseResult, int switchingField) {
        this.switchingField = switchingField;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseResult baseResult = this.result;
        switch (this.switchingField) {
            case 0:
                return CheckingDetailViewModelCompleteCheckingClosure7x2.succeededState(baseResult, (CheckingDetailContract.State) obj);
            case 1:
                return CheckingDetailViewModelCompleteCheckingClosure7x2.refusedState(baseResult, (CheckingDetailContract.State) obj);
            case 2:
                return CheckingDetailViewModelCompleteCheckingClosure7x2.errorState(baseResult, (CheckingDetailContract.State) obj);
            case 3:
                return CheckingDetailViewModelGetCheckingsClosure1x2.rowsState(baseResult, (CheckingDetailContract.State) obj);
            case 4:
                return CheckingDetailViewModelGetCheckingsClosure1x2.rowsErrorState(baseResult, (CheckingDetailContract.State) obj);
            case 5:
                return CheckingDetailViewModelGetPalletMaskClosure1x2.palletMaskState(baseResult, (CheckingDetailContract.State) obj);
            case 6:
                return CheckingDetailViewModelGetPalletStatusListClosure1x2.withErrorMessage(baseResult, (CheckingDetailContract.State) obj);
            case 7:
                return CheckingDetailViewModelGetPalletTypeListClosure1x2.withErrorMessage(baseResult, (CheckingDetailContract.State) obj);
            case 8:
                return CheckingViewModel.errorMessageState(baseResult, (CheckingContract.State) obj);
            default:
                return CheckingViewModel.successRowsState(baseResult, (CheckingContract.State) obj);
        }
    }
}
