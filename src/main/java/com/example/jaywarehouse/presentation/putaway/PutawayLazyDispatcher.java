package com.example.jaywarehouse.presentation.putaway;

import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow;

import j0.p_2;

public final class PutawayLazyDispatcher implements z2.a_2
{
    public final int kind;
    public final Object item;

    public PutawayLazyDispatcher(int i, Object obj)
    {
        this.kind = i;
        this.item = obj;
    }

    @Override
    public final Object invoke()
    {
        int i = this.kind;
        Object obj = this.item;
        switch (i)
        {
            case 0:
                return PutawayBottomSheetActions.requestFocus((p_2) obj);
            default:
                return PutawayDetailScreenKt.viewModelParameters((PutawayListGroupedRow) obj);
        }
    }
}
