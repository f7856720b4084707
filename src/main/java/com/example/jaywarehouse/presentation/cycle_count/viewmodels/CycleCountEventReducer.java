/*
 * Applies a captured list screen event to the current CycleCountContract.State. Selector 0 runs
 * applySortChange, 1 runs applySortListVisibility, and any other value runs applySearch.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;

import kotlin.jvm.functions.Function1;

public final class CycleCountEventReducer implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;
    /**
     * Kept as the general Event type and passed on as is, so no cast happens in this class.
     */
    public final CycleCountContract.Event event;

    public CycleCountEventReducer(CycleCountContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CycleViewModel.applySortChange(this.event, (CycleCountContract.State) obj);
            case 1:
                return CycleViewModel.applySortListVisibility(this.event, (CycleCountContract.State) obj);
            default:
                return CycleViewModel.applySearch(this.event, (CycleCountContract.State) obj);
        }
    }
}
