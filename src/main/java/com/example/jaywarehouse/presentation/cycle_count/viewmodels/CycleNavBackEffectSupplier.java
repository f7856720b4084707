package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import functions.Action;

public final class CycleNavBackEffectSupplier implements Action {
    // Selects which lambda body invoke runs.
    public final int classId;

    public CycleNavBackEffectSupplier(int classId) {
        this.classId = classId;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CycleDetailViewModelFinishCycleCountResultCollector.navigateBack();
            case 1:
                return CycleDetailViewModel.navBackEffect();
            default:
                return CycleViewModel.navBackEffect();
        }
    }
}
