package com.example.jaywarehouse.presentation.putaway;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

public final class PutawayCallbackDispatcher implements z2.c_2
{
    public final z2.c_2 callback;
    public final int kind;

    public PutawayCallbackDispatcher(int i, z2.c_2 onEvent)
    {
        this.kind = i;
        this.callback = onEvent;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = this.kind;
        z2.c_2 onEvent = this.callback;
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
