package com.example.jaywarehouse.presentation.putaway;

import com.example.jaywarehouse.data.putaway.model.PutawayListRow;
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;

public final class PutawayStateDispatcher implements z2.a_2
{
    public final z2.c_2 callback;
    public final Object item;
    public final int kind;

    public PutawayStateDispatcher(int i, Object obj, z2.c_2 onEvent)
    {
        this.kind = i;
        this.callback = onEvent;
        this.item = obj;
    }

    @Override
    public final Object invoke()
    {
        int i = this.kind;
        z2.c_2 onEvent = this.callback;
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
