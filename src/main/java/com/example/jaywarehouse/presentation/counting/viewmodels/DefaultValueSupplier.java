package com.example.jaywarehouse.presentation.counting.viewmodels;

import callbacks.Action;

// Shared supplier; the selector chooses which view model builds the value.
public final class DefaultValueSupplier implements Action {
    public final int selector;

    public DefaultValueSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: {
                return CountingDetailViewModelGetReceivingDetailListClosure2x2.createEffect();
            }
            case 1: {
                return CountingInceptionViewModelDoneClosure2x2.doneNavBackEffect();
            }
            case 2: {
                return CountingDetailViewModel.defaultEffect();
            }
            case 3: {
                return CountingInceptionViewModel.defaultEffect();
            }
            default: {
                return CountingViewModel.navBackEffect();
            }
        }
    }
}
