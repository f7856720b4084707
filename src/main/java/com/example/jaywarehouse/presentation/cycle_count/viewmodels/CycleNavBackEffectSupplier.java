/*
 * Builds a back navigation effect on demand, with no captured state. Selector 0 asks the finish
 * cycle count collector, 1 asks CycleDetailViewModel, and any other value asks CycleViewModel.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import kotlin.jvm.functions.Function0;

public final class CycleNavBackEffectSupplier implements Function0 {
    // Selects which lambda body invoke runs.
    public final int selector;

    public CycleNavBackEffectSupplier(int selector) {
        this.selector = selector;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CycleDetailViewModelFinishCycleCountResultCollector.navigateBack();
            case 1:
                return CycleDetailViewModel.navBackEffect();
            default:
                return CycleViewModel.navBackEffect();
        }
    }
}
