package com.example.jaywarehouse.presentation.putaway;

public final class PutawayContentDispatcher implements z2.a_2
{
    public final z2.c_2 callback;
    public final int kind;

    public PutawayContentDispatcher(int i, z2.c_2 booleanCallback)
    {
        this.kind = i;
        this.callback = booleanCallback;
    }

    @Override
    public final Object invoke()
    {
        int i = this.kind;
        z2.c_2 booleanCallback = this.callback;
        switch (i)
        {
            case 0:
                return PutawayDetailBody.onSortClick(booleanCallback);
            case 1:
                return PutawayDetailBody.onSearchClick(booleanCallback);
            case 2:
                return PutawayDetailBody.onClearSearchClick(booleanCallback);
            case 3:
                return PutawayDetailScreenKt.onBackClick(booleanCallback);
            case 4:
                return PutawayDetailScreenKt.onRefresh(booleanCallback);
            case 5:
                return PutawayDetailScreenKt.onReachEnd(booleanCallback);
            case 6:
                return PutawayDetailScreenKt.onSheetDismiss(booleanCallback);
            default:
                return PutawayDetailScreenKt.onSortListDismiss(booleanCallback);
        }
    }
}
