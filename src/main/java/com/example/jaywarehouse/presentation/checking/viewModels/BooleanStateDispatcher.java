/*
 * Holds a boolean and a selector, and when invoked with a state it returns that state updated with
 * the boolean through one of two helpers. Selector 0 targets the detail screen state, and any
 * other selector targets the checking list state.
 */
package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import kotlin.jvm.functions.Function1;

// Applies a state update bound to a boolean value.
public final class BooleanStateDispatcher implements Function1 {
    public final int selector;
    public final boolean value;

    public BooleanStateDispatcher(int selector, boolean value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value = this.value;
        switch (this.selector) {
            case 0:
                return CheckingDetailLockKeyboardCollector.lockKeyboardState(value, (CheckingDetailContract.State) obj);
            // Every selector other than 0 lands here, so the argument must then be a
            // CheckingContract.State.
            default:
                return CheckingViewModel.copyWithKeyboardLock(value, (CheckingContract.State) obj);
        }
    }
}
