package com.example.jaywarehouse.presentation.putaway;

import H1.K;
import H1.Y_2;

import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;

public final class PutawayEventDispatcher implements z2.c_2
{
    public final int kind;

    public PutawayEventDispatcher(int i)
    {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch(this.kind)
        {
            case 0:
                return PutawayDetailScreenKt$PutawayDetailScreen$2$1.configureOptions((K) obj);
            case 1:
                return PutawayDetailScreenKt$PutawayDetailScreen$2$1.configureNestedOptions((Y_2) obj);
            default:
                return PutawayDetailScreenKt.ignoreEvent((PutawayDetailContract.Event) obj);
        }
    }
}
