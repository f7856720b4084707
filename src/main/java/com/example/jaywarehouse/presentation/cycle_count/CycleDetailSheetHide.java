package com.example.jaywarehouse.presentation.cycle_count;

import source.SheetSource;

import O.P1;

import functions.Action;
import functions.BooleanCallback;

public final class CycleDetailSheetHide implements Action {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final BooleanCallback callback;
    public final SheetSource sheetSource;
    public final P1 sheetState;

    public CycleDetailSheetHide(SheetSource sheetSource, P1 sheetState, BooleanCallback booleanCallback, int classId) {
        this.classId = classId;
        this.sheetSource = sheetSource;
        this.sheetState = sheetState;
        this.callback = booleanCallback;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CycleDetailAddSheetActions.hideSheet(this.sheetSource, this.sheetState, this.callback);
            default:
                return CycleDetailCountSheetActions.hideSheet(this.sheetSource, this.sheetState, this.callback);
        }
    }
}
