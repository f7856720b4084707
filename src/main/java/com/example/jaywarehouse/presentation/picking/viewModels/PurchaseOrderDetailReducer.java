/*
 * Wraps one purchase-order-detail event so it can be passed around as a one-argument function from
 * the current State to a new State. Each invoke casts its argument to State and hands the event
 * and the state to one of three static PurchaseOrderDetailViewModel helpers.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;
import kotlin.jvm.functions.Function1;

public final class PurchaseOrderDetailReducer implements Function1
{
    /**
     * Selector 0 routes to applySort and 1 to applySearchKeyword; any other value, negatives
     * included, falls to applyShowSortList.
     */
    public final int selector;
    public final PurchaseOrderDetailContract.Event event;

    public PurchaseOrderDetailReducer(PurchaseOrderDetailContract.Event event, int selector)
    {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = this.selector;
        PurchaseOrderDetailContract.Event event = this.event;
        PurchaseOrderDetailContract.State state = (PurchaseOrderDetailContract.State) obj;
        switch(i)
        {
            case 0:
                return PurchaseOrderDetailViewModel.applySort(event, state);
            case 1:
                return PurchaseOrderDetailViewModel.applySearchKeyword(event, state);
            default:
                return PurchaseOrderDetailViewModel.applyShowSortList(event, state);
        }
    }
}
