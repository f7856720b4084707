/*
 * Returns PutawayDetailViewModel.initialState() on each invoke and captures nothing.
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels;

import kotlin.jvm.functions.Function0;

public final class PutawayDetailFactory implements Function0
{
    @Override
    public final Object invoke()
    {
        return PutawayDetailViewModel.initialState();
    }
}
