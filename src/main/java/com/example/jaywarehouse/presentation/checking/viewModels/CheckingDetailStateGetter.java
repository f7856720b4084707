package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;

// Applies a state update that needs nothing but the current state.
public final class CheckingDetailStateGetter implements z2.c_2 {
    public final int switchingField;

    public CheckingDetailStateGetter(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                return CheckingDetailViewModel$completeChecking$7$2.emit$lambda$3((CheckingDetailContract.State) obj);
            case 1:
                return CheckingDetailViewModel$getCheckings$1$2.emit$lambda$2((CheckingDetailContract.State) obj);
            case 2:
                return CheckingViewModel$getCheckingList$1$2.emit$lambda$2((CheckingContract.State) obj);
            case 3:
                return CheckingDetailViewModel.onEvent$lambda$10((CheckingDetailContract.State) obj);
            case 4:
                return CheckingDetailViewModel.onEvent$lambda$11((CheckingDetailContract.State) obj);
            case 5:
                return CheckingDetailViewModel.onEvent$lambda$12((CheckingDetailContract.State) obj);
            case 6:
                return CheckingDetailViewModel.onEvent$lambda$13((CheckingDetailContract.State) obj);
            case 7:
                return CheckingDetailViewModel.onEvent$lambda$14((CheckingDetailContract.State) obj);
            case 8:
                return CheckingDetailViewModel.onEvent$lambda$15((CheckingDetailContract.State) obj);
            case 9:
                return CheckingDetailViewModel.onEvent$lambda$16((CheckingDetailContract.State) obj);
            case 10:
                return CheckingDetailViewModel.onEvent$lambda$17((CheckingDetailContract.State) obj);
            case 11:
                return CheckingViewModel.onEvent$lambda$3((CheckingContract.State) obj);
            case 12:
                return CheckingViewModel.onEvent$lambda$4((CheckingContract.State) obj);
            default:
                return CheckingViewModel.onEvent$lambda$5((CheckingContract.State) obj);
        }
    }
}
