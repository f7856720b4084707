/*
 * Binds one purchase-order event into a State-to-State function. The int selector picks which
 * PurchaseOrderViewModel helper receives the event together with the cast state.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import kotlin.jvm.functions.Function1;

public final class PurchaseOrderReducer implements Function1
{
    public final int selector;
    public final PurchaseOrderContract.Event event;

    public PurchaseOrderReducer(PurchaseOrderContract.Event event, int selector)
    {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = this.selector;
        PurchaseOrderContract.Event event = this.event;
        PurchaseOrderContract.State state = (PurchaseOrderContract.State) obj;
        // Selector 0 changes the sort and 1 sets the search keyword; 2 and every other value,
        // including negatives, set sort-list visibility.
        switch(i)
        {
            case 0:
                return PurchaseOrderViewModel.withChangedSort(event, state);
            case 1:
                return PurchaseOrderViewModel.withSearchKeyword(event, state);
            default:
                return PurchaseOrderViewModel.withSortListVisibility(event, state);
        }
    }
}
