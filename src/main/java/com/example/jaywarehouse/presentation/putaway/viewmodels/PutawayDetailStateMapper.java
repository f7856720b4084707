/*
 * State-to-State function whose captured item is either a SortItem, applied through withSortItem
 * (selector 0), or a PutawayDetailViewModel, passed with the state to withViewModelData (any other
 * selector).
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;
import kotlin.jvm.functions.Function1;

public final class PutawayDetailStateMapper implements Function1
{
    public final int selector;
    /**
     * Held as Object because its type depends on the selector; it is cast only inside invoke.
     */
    public final Object item;

    public PutawayDetailStateMapper(int i, Object obj)
    {
        this.selector = i;
        this.item = obj;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int selector = this.selector;
        Object item = this.item;
        switch (selector)
        {
            case 0:
                return PutawayDetailViewModel.withSortItem((SortItem) item, (PutawayDetailContract.State) obj);
            default:
                return PutawayDetailViewModel.withViewModelData((PutawayDetailViewModel) item, (PutawayDetailContract.State) obj);
        }
    }
}
