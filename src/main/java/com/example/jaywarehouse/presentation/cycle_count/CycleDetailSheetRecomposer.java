/*
 * Function2 that Compose calls with a Composer and an Integer to re-run one of two sheet
 * composables. Selector 0 re-runs the add sheet and any other value re-runs the count sheet. Both
 * receive the captured state, callback and flags unchanged.
 */
package com.example.jaywarehouse.presentation.cycle_count;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CycleDetailSheetRecomposer implements Function2 {
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Function1 callback;
    public final CycleDetailContract.State state;
    public final int flags;

    public CycleDetailSheetRecomposer(CycleDetailContract.State state, Function1 callback, int flags, int selector) {
        this.selector = selector;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                // The second argument arrives as Object and is unboxed with intValue, so it must
                // be a non-null Integer or the call throws.
                return CycleDetailScreenKt.recomposeAddSheet(this.state, this.callback, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return CycleDetailScreenKt.recomposeCountSheet(this.state, this.callback, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
