package com.example.jaywarehouse.presentation.putaway;

import navigation.OptionsBuilder;
import navigation.PopUpBuilder;

import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;
import kotlin.jvm.functions.Function1;

public final class PutawayEventDispatcher implements Function1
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
                return PutawayDetailEffectCollector.configureOptions((OptionsBuilder) obj);
            case 1:
                return PutawayDetailEffectCollector.configureNestedOptions((PopUpBuilder) obj);
            default:
                return PutawayDetailScreenKt.ignoreEvent((PutawayDetailContract.Event) obj);
        }
    }
}
