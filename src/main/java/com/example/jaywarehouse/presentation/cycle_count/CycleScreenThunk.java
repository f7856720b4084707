/*
 * Defers one of two calls until invoke. Selector 0 builds cycleRowParameters from a CycleRow
 * target, and any other value hands a Function0 target to CycleScreenKt.runAction.
 */
package com.example.jaywarehouse.presentation.cycle_count;

import com.example.jaywarehouse.data.cycle_count.models.CycleRow;

import kotlin.jvm.functions.Function0;

public final class CycleScreenThunk implements Function0 {
    // Selects which lambda body invoke runs.
    public final int selector;
    /**
     * Typed as Object so it can hold either a CycleRow or a Function0, and the cast in invoke must
     * agree with the selector.
     */
    public final Object target;

    public CycleScreenThunk(int selector, Object obj) {
        this.selector = selector;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CycleDetailScreenKt.cycleRowParameters((CycleRow) this.target);
            default:
                return CycleScreenKt.runAction((Function0) this.target);
        }
    }
}
