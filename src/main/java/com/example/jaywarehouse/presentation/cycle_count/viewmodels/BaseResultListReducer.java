/*
 * State reducer that combines a captured result and list with the incoming screen state. The
 * constructor overload picks the branch. (BaseResult, List) sets selector 1 and feeds
 * applySuccessResult with a CycleCountContract.State. (List, BaseResult) sets selector 0 and feeds
 * setDetailsAndTotal with a CycleDetailContract.State.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BaseResultListReducer implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;
    public final BaseResult result;
    public final List list;

    /**
     * Argument order alone chooses the behavior, so swapping the two arguments at a call site
     * changes which state type invoke expects.
     */
    public BaseResultListReducer(BaseResult baseResult, List list) {
        this.selector = 1;
        this.result = baseResult;
        this.list = list;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CycleDetailViewModelDetailsResultCollector.setDetailsAndTotal(this.list, this.result, (CycleDetailContract.State) obj);
            default:
                return CycleViewModelCycleListResultCollector.applySuccessResult(this.result, this.list, (CycleCountContract.State) obj);
        }
    }

    public BaseResultListReducer(List list, BaseResult baseResult) {
        this.selector = 0;
        this.list = list;
        this.result = baseResult;
    }
}
