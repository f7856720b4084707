package com.example.jaywarehouse.presentation.cycle_count;

import runtime.Composer;

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import functions.BooleanCallback;
import functions.ErrorStateUpdate;

public final class CycleDetailSheetRecomposer implements ErrorStateUpdate {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final BooleanCallback callback;
    public final CycleDetailContract.State state;
    public final int flags;

    public CycleDetailSheetRecomposer(CycleDetailContract.State state, BooleanCallback booleanCallback, int flags, int classId) {
        this.classId = classId;
        this.state = state;
        this.callback = booleanCallback;
        this.flags = flags;
    }

    @Override // functions.ErrorStateUpdate
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                return CycleDetailScreenKt.recomposeAddSheet(this.state, this.callback, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return CycleDetailScreenKt.recomposeCountSheet(this.state, this.callback, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
