/*
 * Captures a boolean and applies it to the keyboard-lock state of one of three screens: invoke
 * passes the flag and the current State to the matching lock-keyboard collector helper.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;
import kotlin.jvm.functions.Function1;

public final class BooleanFlagStateReducer implements Function1 {
    public final int selector;
    /**
     * Forwarded as is; which value means locked is decided by the helper, not here.
     */
    public final boolean flag;

    public BooleanFlagStateReducer(int selector, boolean flag) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 expects a detail-screen State, 1 a manual putaway list State, and any other
        // value a putaway list State.
        switch (this.selector) {
            case 0:
                return ManualPutawayDetailLockKeyboardCollector.lockKeyboardState(this.flag, (ManualPutawayDetailContract.State) obj);
            case 1:
                return ManualPutawayLockKeyboardCollector.lockKeyboardState(this.flag, (ManualPutawayContract.State) obj);
            default:
                return PutawayLockKeyboardCollector.lockKeyboardState(this.flag, (PutawayContract.State) obj);
        }
    }
}
