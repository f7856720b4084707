/*
 * Parameterless State-to-State transforms chosen by an int. They reset finish or putaway-list
 * results to idle, mark loading, refreshing or next-page loading, clear the error, or close the
 * sheet. Only the selector is captured, so one instance per selector covers every use.
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels;

import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;
import kotlin.jvm.functions.Function1;

public final class PutawayStateMapper implements Function1
{
    public final int selector;

    public PutawayStateMapper(int i)
    {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj)
    {
        // Selectors 1, 3 and 5 all call withPutawaysIdle and behave identically. Selector 8 and
        // every value outside 0–7 fall through to withClosedSheet.
        switch (this.selector)
        {
            case 0:
                // Each branch does its own cast, so an argument that is not a State fails with a
                // ClassCastException in whichever branch runs.
                return PutawayDetailFinishResultCollector.withFinishIdle((PutawayDetailContract.State) obj);
            case 1:
                return PutawayDetailListResultCollector.withPutawaysIdle((PutawayDetailContract.State) obj);
            case 2:
                return PutawayDetailViewModel.withLoading((PutawayDetailContract.State) obj);
            case 3:
                return PutawayDetailListResultCollector.withPutawaysIdle((PutawayDetailContract.State) obj);
            case 4:
                return PutawayDetailViewModel.withRefreshing((PutawayDetailContract.State) obj);
            case 5:
                return PutawayDetailListResultCollector.withPutawaysIdle((PutawayDetailContract.State) obj);
            case 6:
                return PutawayDetailViewModel.withNextPageLoading((PutawayDetailContract.State) obj);
            case 7:
                return PutawayDetailViewModel.withClearedError((PutawayDetailContract.State) obj);
            default:
                return PutawayDetailViewModel.withClosedSheet((PutawayDetailContract.State) obj);
        }
    }
}
