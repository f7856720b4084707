/*
 * Captures a PutawayDetailContract.Event and acts as a State-to-State function. Invoke casts its
 * argument to State and applies one of six static PutawayDetailViewModel helpers chosen by
 * selector: sort, keyword, sort list, selected row, sheet or toast.
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels;

import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;
import kotlin.jvm.functions.Function1;

public final class PutawayDetailEventMapper implements Function1
{
    public final int selector;
    public final PutawayDetailContract.Event event;

    public PutawayDetailEventMapper(PutawayDetailContract.Event event, int i)
    {
        this.selector = i;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int selector = this.selector;
        PutawayDetailContract.Event event = this.event;
        PutawayDetailContract.State state = (PutawayDetailContract.State) obj;
        // Selectors 0 to 4 map one-to-one to the first five helpers; 5 and every other value,
        // including negatives, apply applyToastEvent.
        switch (selector)
        {
            case 0:
                return PutawayDetailViewModel.applySortEvent(event, state);
            case 1:
                return PutawayDetailViewModel.applyKeywordEvent(event, state);
            case 2:
                return PutawayDetailViewModel.applySortListEvent(event, state);
            case 3:
                return PutawayDetailViewModel.applySelectedRowEvent(event, state);
            case 4:
                return PutawayDetailViewModel.applySheetEvent(event, state);
            default:
                return PutawayDetailViewModel.applyToastEvent(event, state);
        }
    }
}
