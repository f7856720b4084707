package com.example.jaywarehouse.presentation.putaway;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

public final class PutawayCallbackDispatcher implements z2.c_2
{
    public final z2.c_2 callback;
    public final int kind;

    public PutawayCallbackDispatcher(int i, z2.c_2 booleanCallback)
    {
        this.kind = i;
        this.callback = booleanCallback;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = this.kind;
        z2.c_2 booleanCallback = this.callback;
        switch (i)
        {
            case 0:
                return PutawayBottomSheetActions.onHideCompleted(booleanCallback, (Throwable) obj);
            case 1:
                return PutawayBottomSheetActions.onLocationChange(booleanCallback, (F_2) obj);
            case 2:
                return PutawayBottomSheetActions.onQuantityChange(booleanCallback, (F_2) obj);
            case 3:
                return PutawayDetailBody.onSearchInputChange(booleanCallback, (F_2) obj);
            default:
                return PutawayDetailScreenKt.onSortItemSelect(booleanCallback, (SortItem) obj);
        }
    }
}
