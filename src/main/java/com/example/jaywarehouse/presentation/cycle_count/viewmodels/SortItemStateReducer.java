package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import kotlin.jvm.functions.Function1;

public final class SortItemStateReducer implements Function1 {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final SortItem sortItem;

    public SortItemStateReducer(SortItem sortItem, int classId) {
        this.classId = classId;
        this.sortItem = sortItem;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return CycleDetailViewModel.applySortItem(this.sortItem, (CycleDetailContract.State) obj);
            default:
                return CycleViewModel.applySortItem(this.sortItem, (CycleCountContract.State) obj);
        }
    }
}
