/*
 * Captures a Throwable and applies it to a PutawayDetailContract.State. Selector 0 hands it to the
 * finish error handler; any other selector hands it to the putaways list error handler.
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels;

import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;
import kotlin.jvm.functions.Function1;

public final class PutawayErrorMapper implements Function1
{
    public final Throwable error;
    public final int selector;

    /**
     * The error comes first and the selector second here, the reverse of the field assignment
     * order.
     */
    public PutawayErrorMapper(Throwable th, int i)
    {
        this.selector = i;
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = this.selector;
        Throwable th = this.error;
        PutawayDetailContract.State state = (PutawayDetailContract.State) obj;
        switch (i)
        {
            case 0:
                return PutawayDetailFinishErrorHandler.withFinishException(th, state);
            default:
                return PutawayDetailListErrorHandler.withPutawaysException(th, state);
        }
    }
}
