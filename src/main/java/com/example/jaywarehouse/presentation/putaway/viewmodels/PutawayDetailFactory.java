package com.example.jaywarehouse.presentation.putaway.viewmodels;

public final class PutawayDetailFactory implements z2.a_2
{
    @Override
    public final Object invoke()
    {
        return PutawayDetailViewModel.initialState();
    }
}
