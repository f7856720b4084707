/*
 * One-argument function that, by selector, configures navigation options (0) or pop-up options
 * (1), or passes a PutawayDetailContract.Event to ignoreEvent (any other value). It captures only
 * the selector and no callback.
 */
package com.example.jaywarehouse.presentation.putaway;

import navigation.OptionsBuilder;
import navigation.PopUpBuilder;

import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;
import kotlin.jvm.functions.Function1;

public final class PutawayEventDispatcher implements Function1
{
    public final int selector;

    public PutawayEventDispatcher(int i)
    {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch(this.selector)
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
