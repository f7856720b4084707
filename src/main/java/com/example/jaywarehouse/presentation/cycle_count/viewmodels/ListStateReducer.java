/*
 * Reducer whose single Object target means something different for each selector. For 0 it is a
 * List passed to selectFirstRow with a CycleDetailContract.State. For any other value it is a
 * CycleViewModel passed to incrementPage with a CycleCountContract.State.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListStateReducer implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;
    /**
     * Not checked until invoke casts it, so a target of the wrong kind for its selector only fails
     * when the reducer runs.
     */
    public final Object target;

    public ListStateReducer(int selector, Object obj) {
        this.selector = selector;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CycleDetailViewModelDetailsResultCollector.selectFirstRow((List) this.target, (CycleDetailContract.State) obj);
            default:
                return CycleViewModel.incrementPage((CycleViewModel) this.target, (CycleCountContract.State) obj);
        }
    }
}
