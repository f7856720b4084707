/*
 * Zero-argument action holding an onEvent callback and one item. Selector 0 treats the item as the
 * current PutawayDetailContract.State and calls onConfirmClick; any other selector treats it as a
 * PutawayListRow and calls onRowClick.
 */
package com.example.jaywarehouse.presentation.putaway;

import com.example.jaywarehouse.data.putaway.model.PutawayListRow;
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PutawayStateDispatcher implements Function0
{
    public final Function1 callback;
    public final Object item;
    public final int selector;

    /**
     * The item's required class is fixed by the selector given here, but it is checked only by the
     * cast at invoke.
     */
    public PutawayStateDispatcher(int i, Object obj, Function1 onEvent)
    {
        this.selector = i;
        this.callback = onEvent;
        this.item = obj;
    }

    @Override
    public final Object invoke()
    {
        int i = this.selector;
        Function1 onEvent = this.callback;
        Object obj = this.item;
        switch (i)
        {
            case 0:
                return PutawayBottomSheetActions.onConfirmClick(onEvent, (PutawayDetailContract.State) obj);
            default:
                return PutawayDetailRowContent.onRowClick(onEvent, (PutawayListRow) obj);
        }
    }
}
