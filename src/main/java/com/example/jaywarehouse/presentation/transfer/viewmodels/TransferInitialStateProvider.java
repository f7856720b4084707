package com.example.jaywarehouse.presentation.transfer.viewmodels;

import functions.Action;

public final class TransferInitialStateProvider implements Action {

    @Override
    public final Object invoke() {
        return TransferViewModel.initialState();
    }
}
