/*
 * Packs one of three zero-argument click handlers into a single Function0. The selector picks the
 * handler, and invoke passes the stored callback plus the target object to a static function. The
 * target's runtime type must match the selector, because invoke casts it: a
 * CycleDetailContract.State for 0, a CycleDetailRow for 1, and a CycleRow for any other value.
 */
package com.example.jaywarehouse.presentation.cycle_count;

import com.example.jaywarehouse.data.cycle_count.models.CycleDetailRow;
import com.example.jaywarehouse.data.cycle_count.models.CycleRow;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CycleDetailRowCallback implements Function0 {
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Function1 callback;
    /**
     * Held as Object so one class can carry all three target types. A target that does not match
     * its selector fails with ClassCastException when invoke runs, not when the object is built.
     */
    public final Object target;

    public CycleDetailRowCallback(int selector, Object obj, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CycleDetailCountSheetActions.onSaveClick(this.callback, (CycleDetailContract.State) this.target);
            case 1:
                return CycleDetailRowClick.onDetailRowClick(this.callback, (CycleDetailRow) this.target);
            default:
                return CycleScreenRowClick.onCycleRowClick(this.callback, (CycleRow) this.target);
        }
    }
}
