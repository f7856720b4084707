/*
 * Pairs a detail-screen event with a selector and turns the pair into a state-update function.
 * invoke hands the event and the current State to one static handler on
 * ManualPutawayDetailViewModel. The selector chooses the finish, get-details, done, remove, scan,
 * search or loading handler. Selector 5 and every unlisted value use defaultEventState.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;
import kotlin.jvm.functions.Function1;

public final class ManualPutawayDetailEventReducer implements Function1 {
    public final int selector;
    /**
     * Passed on uncast, so each handler receives it as the general Event type.
     */
    public final ManualPutawayDetailContract.Event event;

    public ManualPutawayDetailEventReducer(ManualPutawayDetailContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the State is cast here. Selector 5 and the default both reach defaultEventState, so
        // 5, 8 and -1 give the same result.
        switch (this.selector) {
            case 0:
                return ManualPutawayDetailViewModel.finishEventState(this.event, (ManualPutawayDetailContract.State) obj);
            case 1:
                return ManualPutawayDetailViewModel.getDetailsEventState(this.event, (ManualPutawayDetailContract.State) obj);
            case 2:
                return ManualPutawayDetailViewModel.manualPutawayDoneState(this.event, (ManualPutawayDetailContract.State) obj);
            case 3:
                return ManualPutawayDetailViewModel.removeEventState(this.event, (ManualPutawayDetailContract.State) obj);
            case 4:
                return ManualPutawayDetailViewModel.scanEventState(this.event, (ManualPutawayDetailContract.State) obj);
            case 5:
                return ManualPutawayDetailViewModel.defaultEventState(this.event, (ManualPutawayDetailContract.State) obj);
            case 6:
                return ManualPutawayDetailViewModel.searchEventState(this.event, (ManualPutawayDetailContract.State) obj);
            case 7:
                return ManualPutawayDetailViewModel.loadingEventState(this.event, (ManualPutawayDetailContract.State) obj);
            default:
                return ManualPutawayDetailViewModel.defaultEventState(this.event, (ManualPutawayDetailContract.State) obj);
        }
    }
}
