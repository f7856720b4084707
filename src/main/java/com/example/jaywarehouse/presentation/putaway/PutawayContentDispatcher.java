package com.example.jaywarehouse.presentation.putaway;

public final class PutawayContentDispatcher implements z2.a_2
{
    public final z2.c_2 callback;
    public final int kind;

    public PutawayContentDispatcher(int i, z2.c_2 onEvent)
    {
        this.kind = i;
        this.callback = onEvent;
    }

    @Override
    public final Object invoke()
    {
        int i = this.kind;
        z2.c_2 onEvent = this.callback;
        switch (i)
        {
            case 0:
                return PutawayDetailBody.onSortClick(onEvent);
            case 1:
                return PutawayDetailBody.onSearchClick(onEvent);
            case 2:
                return PutawayDetailBody.onClearSearchClick(onEvent);
            case 3:
                return PutawayDetailScreenKt.onBackClick(onEvent);
            case 4:
                return PutawayDetailScreenKt.onRefresh(onEvent);
            case 5:
                return PutawayDetailScreenKt.onReachEnd(onEvent);
            case 6:
                return PutawayDetailScreenKt.onSheetDismiss(onEvent);
            default:
                return PutawayDetailScreenKt.onSortListDismiss(onEvent);
        }
    }
}
