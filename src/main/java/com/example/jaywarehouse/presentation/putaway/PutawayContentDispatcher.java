/*
 * Turns an onEvent callback into a no-argument action for one of eight UI triggers chosen by
 * selector. Sort, search and clear-search clicks go through PutawayDetailBody. Back, refresh,
 * end-of-list, sheet dismiss and sort-list dismiss go through PutawayDetailScreenKt. The callback
 * is the only captured data.
 */
package com.example.jaywarehouse.presentation.putaway;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PutawayContentDispatcher implements Function0
{
    public final Function1 callback;
    public final int selector;

    public PutawayContentDispatcher(int i, Function1 onEvent)
    {
        this.selector = i;
        this.callback = onEvent;
    }

    @Override
    public final Object invoke()
    {
        int i = this.selector;
        Function1 onEvent = this.callback;
        // Selectors above 6 or below 0 all end in onSortListDismiss.
        switch (i)
        {
            case 0:
                return PutawayDetailBody.onSortClick(onEvent);
            case 1:
                return PutawayDetailBody.onSearchClick(onEvent);
            case 2:
                return PutawayDetailBody.onClearSearchClick(onEvent);
            case 3:
                return PutawayDetailScreenKt.onBackClick(onEvent);
            case 4:
                return PutawayDetailScreenKt.onRefresh(onEvent);
            case 5:
                return PutawayDetailScreenKt.onReachEnd(onEvent);
            case 6:
                return PutawayDetailScreenKt.onSheetDismiss(onEvent);
            default:
                return PutawayDetailScreenKt.onSortListDismiss(onEvent);
        }
    }
}
