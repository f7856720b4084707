/*
 * Binds a boolean flag to a selector. When invoked with a state, it passes the flag and the state
 * to one of three static lockKeyboardState reducers and returns the state that reducer produces.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which view model handles the state.
public final class BooleanStateDispatcher implements Function1 {
    public final int selector;
    public final boolean flag;

    public BooleanStateDispatcher(int selector, boolean flag) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object state) {
        // Selector 0 goes to the detail reducer, 1 to the inception reducer, and any other value
        // to CountingViewModel. The state passed in must match the type that branch casts to.
        return selector == 0
                ? CountingDetailLockKeyboardCollector.lockKeyboardState(flag, (CountingDetailContract.State) state)
                : selector == 1
                        ? CountingInceptionLockKeyboardCollector.lockKeyboardState(
                                flag,
                                (CountingInceptionContract.State) state)
                        : CountingViewModel.lockKeyboardState(flag, (CountingContract.State) state);
    }
}
