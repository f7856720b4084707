/*
 * Defers one of two calls until invoked. With selector 0 the captured item must be a
 * FocusRequester and goes to requestFocus; otherwise it must be a PutawayListGroupedRow and goes
 * to viewModelParameters.
 */
package com.example.jaywarehouse.presentation.putaway;

import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.focus.FocusRequester;

public final class PutawayLazyDispatcher implements Function0
{
    public final int selector;
    /**
     * Held as Object because its class depends on the selector; a mismatch shows up only at
     * invoke, as a ClassCastException.
     */
    public final Object item;

    public PutawayLazyDispatcher(int i, Object obj)
    {
        this.selector = i;
        this.item = obj;
    }

    @Override
    public final Object invoke()
    {
        int i = this.selector;
        Object obj = this.item;
        switch (i)
        {
            case 0:
                return PutawayBottomSheetActions.requestFocus((FocusRequester) obj);
            default:
                return PutawayDetailScreenKt.viewModelParameters((PutawayListGroupedRow) obj);
        }
    }
}
