/*
 * Binds an onEvent callback into a one-argument function whose expected argument type depends on
 * the selector: a Throwable for 0, an F_2 value for 1 to 3, and a SortItem otherwise. Each call
 * forwards the callback and the cast argument to one of five static helpers.
 */
package com.example.jaywarehouse.presentation.putaway;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import kotlin.jvm.functions.Function1;

public final class PutawayCallbackDispatcher implements Function1
{
    public final Function1 callback;
    public final int selector;

    public PutawayCallbackDispatcher(int i, Function1 onEvent)
    {
        this.selector = i;
        this.callback = onEvent;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = this.selector;
        Function1 onEvent = this.callback;
        // Any selector outside 0–3 reaches the SortItem branch, so an argument of another type
        // there fails with a ClassCastException.
        switch (i)
        {
            case 0:
                return PutawayBottomSheetActions.onHideCompleted(onEvent, (Throwable) obj);
            case 1:
                return PutawayBottomSheetActions.onLocationChange(onEvent, (F_2) obj);
            case 2:
                return PutawayBottomSheetActions.onQuantityChange(onEvent, (F_2) obj);
            case 3:
                return PutawayDetailBody.onSearchInputChange(onEvent, (F_2) obj);
            default:
                return PutawayDetailScreenKt.onSortItemSelect(onEvent, (SortItem) obj);
        }
    }
}
