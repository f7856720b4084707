/*
 * Wraps one boolean and applies it to a state through a Function1. Index 0 passes it to
 * LoadingDetailViewModel.setKeyboardLocked with a detail state; any other index passes it to
 * LoadingViewModel.setLockKeyboard with a list state.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels;

import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract;

import kotlin.jvm.functions.Function1;

public final class LoadingFlagReducer implements Function1 {
    /**
     * Fixed when the instance is built, so a reducer for true and one for false have to be
     * separate objects.
     */
    public final boolean flag;

    // Selects which state reducer invoke() delegates to.
    public final int index;

    public LoadingFlagReducer(final int index, final boolean b) {
        super();
        this.index = index;
        flag = b;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                return LoadingViewModel.setLockKeyboard(flag, (LoadingContract.State) (obj));
            }
            case 0: {
                return LoadingDetailViewModel.setKeyboardLocked(flag, (LoadingDetailContract.State) (obj));
            }
        }
    }
}
