/*
 * Returns whatever PutawayBottomSheetActions.newFocusRequester produces on each invoke and holds
 * no state.
 */
package com.example.jaywarehouse.presentation.putaway;

import kotlin.jvm.functions.Function0;

public final class PutawayBottomSheetFactory implements Function0
{
    @Override
    public final Object invoke()
    {
        return PutawayBottomSheetActions.newFocusRequester();
    }
}
