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
                return CheckingDetailViewModel$completeChecking$7$2.emit$lambda$0(baseResult, (CheckingDetailContract.State) obj);
            case 1:
                return CheckingDetailViewModel$completeChecking$7$2.emit$lambda$1(baseResult, (CheckingDetailContract.State) obj);
            case 2:
                return CheckingDetailViewModel$completeChecking$7$2.emit$lambda$2(baseResult, (CheckingDetailContract.State) obj);
            case 3:
                return CheckingDetailViewModel$getCheckings$1$2.emit$lambda$0(baseResult, (CheckingDetailContract.State) obj);
            case 4:
                return CheckingDetailViewModel$getCheckings$1$2.emit$lambda$1(baseResult, (CheckingDetailContract.State) obj);
            case 5:
                return CheckingDetailViewModel$getPalletMask$1$2.emit$lambda$0(baseResult, (CheckingDetailContract.State) obj);
            case 6:
                return CheckingDetailViewModel$getPalletStatusList$1$2.emit$lambda$0(baseResult, (CheckingDetailContract.State) obj);
            case 7:
                return CheckingDetailViewModel$getPalletTypeList$1$2.emit$lambda$0(baseResult, (CheckingDetailContract.State) obj);
            case 8:
                return CheckingViewModel$getCheckingList$1$2.emit$lambda$0(baseResult, (CheckingContract.State) obj);
            default:
                return CheckingViewModel$getCheckingList$1$2.emit$lambda$1(baseResult, (CheckingContract.State) obj);
        }
    }
}
