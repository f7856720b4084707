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
                return CountingDetailViewModel$getReceivingDetailList$2$2.createEffect();
            }
            case 1: {
                return CountingInceptionViewModel$done$2$2.doneNavBackEffect();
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
