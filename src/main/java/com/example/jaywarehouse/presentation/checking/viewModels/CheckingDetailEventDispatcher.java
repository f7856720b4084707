package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;

// Applies an event-driven state update picked by switchingField.
public final class CheckingDetailEventDispatcher implements z2.c_2 {
    public final int switchingField;
    public final CheckingDetailContract.Event event;

    public CheckingDetailEventDispatcher(CheckingDetailContract.Event event, int switchingField) {
        this.switchingField = switchingField;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        CheckingDetailContract.Event event = this.event;
        CheckingDetailContract.State state = (CheckingDetailContract.State) obj;
        switch (this.switchingField) {
            case 0:
                return CheckingDetailViewModel.onEvent$lambda$0(event, state);
            case 1:
                return CheckingDetailViewModel.onEvent$lambda$1(event, state);
            case 2:
                return CheckingDetailViewModel.onEvent$lambda$2(event, state);
            case 3:
                return CheckingDetailViewModel.onEvent$lambda$3(event, state);
            case 4:
                return CheckingDetailViewModel.onEvent$lambda$4(event, state);
            case 5:
                return CheckingDetailViewModel.onEvent$lambda$5(event, state);
            case 6:
                return CheckingDetailViewModel.onEvent$lambda$6(event, state);
            case 7:
                return CheckingDetailViewModel.onEvent$lambda$7(event, state);
            case 8:
                return CheckingDetailViewModel.onEvent$lambda$8(event, state);
            default:
                return CheckingDetailViewModel.onEvent$lambda$9(event, state);
        }
    }
}
