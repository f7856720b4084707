package com.example.jaywarehouse.presentation.cycle_count;

import com.example.jaywarehouse.data.cycle_count.models.CycleDetailRow;
import com.example.jaywarehouse.data.cycle_count.models.CycleRow;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import functions.Action;
import functions.BooleanCallback;

public final class CycleDetailRowCallback implements Action {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final BooleanCallback callback;
    public final Object target;

    public CycleDetailRowCallback(int classId, Object obj, BooleanCallback booleanCallback) {
        this.classId = classId;
        this.callback = booleanCallback;
        this.target = obj;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CycleDetailScreenKt$CountBottomSheet$3.onSaveClick(this.callback, (CycleDetailContract.State) this.target);
            case 1:
                return CycleDetailScreenKt$CycleDetailContent$6$1$1$1$5.onDetailRowClick(this.callback, (CycleDetailRow) this.target);
            default:
                return CycleScreenKt$CheckingContent$5$1$1$1$4.onCycleRowClick(this.callback, (CycleRow) this.target);
        }
    }
}
