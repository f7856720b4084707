/*
 * Applies one captured boolean to a screen state through the keyboard lock collectors. Selector 0
 * updates a CycleDetailContract.State through applyFlag, and any other value updates a
 * CycleCountContract.State through applyKeyboardLock.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import kotlin.jvm.functions.Function1;

public final class BooleanStateReducer implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;
    /**
     * Fixed at construction, so each new flag value needs a new instance.
     */
    public final boolean flag;

    public BooleanStateReducer(int selector, boolean flag) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CycleDetailViewModelLockKeyboardCollector.applyFlag(this.flag, (CycleDetailContract.State) obj);
            default:
                return CycleViewModelLockKeyboardCollector.applyKeyboardLock(this.flag, (CycleCountContract.State) obj);
        }
    }
}
