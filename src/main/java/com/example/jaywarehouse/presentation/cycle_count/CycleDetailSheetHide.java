/*
 * Zero-argument hide action for one of two bottom sheets, chosen by the selector. Selector 0 hands
 * the scope, sheet state and callback to the add sheet's hideSheet, and any other value hands them
 * to the count sheet's hideSheet.
 */
package com.example.jaywarehouse.presentation.cycle_count;

import kotlinx.coroutines.CoroutineScope;

import O.P1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CycleDetailSheetHide implements Function0 {
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Function1 callback;
    public final CoroutineScope scope;
    public final P1 sheetState;

    /**
     * Here the selector comes last, unlike in CycleDetailRowCallback, so check the argument order
     * at each call site.
     */
    public CycleDetailSheetHide(CoroutineScope scope, P1 sheetState, Function1 callback, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CycleDetailAddSheetActions.hideSheet(this.scope, this.sheetState, this.callback);
            default:
                return CycleDetailCountSheetActions.hideSheet(this.scope, this.sheetState, this.callback);
        }
    }
}
