package com.example.jaywarehouse.presentation.putaway;

public final class PutawayBottomSheetFactory implements z2.a_2
{
    @Override
    public final Object invoke()
    {
        return PutawayBottomSheetActions.newFocusRequester();
    }
}
