/*
 * Captures a BaseResult and applies it to a PutawayDetailContract.State when invoked. Selectors 0
 * to 2 go to PutawayDetailFinishResultCollector for the refused, failure and done finish outcomes.
 * Selector 3 and every other value go to PutawayDetailListResultCollector for putaway-list success
 * or failure.
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;
import kotlin.jvm.functions.Function1;

public final class PutawayResultMapper implements Function1
{
    public final BaseResult result;
    public final int selector;

    public PutawayResultMapper(BaseResult baseResult, int i)
    {
        this.selector = i;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int selector = this.selector;
        BaseResult baseResult = this.result;
        PutawayDetailContract.State state = (PutawayDetailContract.State) obj;
        // The result is not inspected here, so the outcome it stands for is fixed by the selector
        // chosen at construction. For example, selector 4 always routes to withPutawaysFailure,
        // whatever the result holds.
        switch (selector)
        {
            case 0:
                return PutawayDetailFinishResultCollector.withFinishRefused(baseResult, state);
            case 1:
                return PutawayDetailFinishResultCollector.withFinishFailure(baseResult, state);
            case 2:
                return PutawayDetailFinishResultCollector.withFinishDone(baseResult, state);
            case 3:
                return PutawayDetailListResultCollector.withPutawaysSuccess(baseResult, state);
            default:
                return PutawayDetailListResultCollector.withPutawaysFailure(baseResult, state);
        }
    }
}
