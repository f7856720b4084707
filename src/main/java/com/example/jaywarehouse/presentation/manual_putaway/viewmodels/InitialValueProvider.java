/*
 * Supplies a value on demand with no input: invoke returns the navigate-back effect for one of
 * three screens, or the initial detail-screen State for selector 1.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import kotlin.jvm.functions.Function0;

public final class InitialValueProvider implements Function0 {
    /**
     * Values other than 0, 1 and 2 fall to the default and yield the putaway list's navigate-back
     * effect.
     */
    public final int selector;

    public InitialValueProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ManualPutawayDetailFinishResultCollector.navBackEffect();
            case 1:
                return ManualPutawayDetailViewModel.initialState();
            case 2:
                return ManualPutawayViewModel.navBackEffect();
            default:
                return PutawayViewModel.navBackEffect();
        }
    }
}
