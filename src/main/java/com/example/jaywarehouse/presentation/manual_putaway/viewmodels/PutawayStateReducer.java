package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;

public final class PutawayStateReducer implements z2.c_2 {
    public final int mode;

    public PutawayStateReducer(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return PutawayViewModel.refreshingState((PutawayContract.State) obj);
            default:
                return PutawayViewModel.loadingState((PutawayContract.State) obj);
        }
    }
}
