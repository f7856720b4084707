/*
 * Applies a captured TransferContract.Event to a TransferContract.State through one of eleven
 * static reducers on TransferViewModel. The event is fixed at construction and the state arrives
 * with each invoke. The picked reducer's return value becomes invoke's result.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels;

import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import kotlin.jvm.functions.Function1;

/** Applies a screen event to the state, using the reducer picked by selector. */
public final class TransferEventReducer implements Function1 {

    public final int selector;
    public final TransferContract.Event event;

    public TransferEventReducer(TransferContract.Event event, int i) {
        this.selector = i;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        TransferContract.Event event = this.event;
        TransferContract.State state = (TransferContract.State) obj;
        // Each selector names one reducer, and the event is passed on unchanged whatever its
        // concrete type. For example, selector 6 calls applyLocationSelectedEvent, while 10 or any
        // unlisted value calls applyErrorEvent. The caller has to match the event to the selector.
        switch (i) {
            case 0:
                return TransferViewModel.applySearchEvent(event, state);
            case 1:
                return TransferViewModel.applySortEvent(event, state);
            case 2:
                return TransferViewModel.applyLocationEvent(event, state);
            case 3:
                return TransferViewModel.applyStatusEvent(event, state);
            case 4:
                return TransferViewModel.applyQuantityEvent(event, state);
            case 5:
                return TransferViewModel.applyQuantityInPacketEvent(event, state);
            case 6:
                return TransferViewModel.applyLocationSelectedEvent(event, state);
            case 7:
                return TransferViewModel.applyStatusSelectedEvent(event, state);
            case 8:
                return TransferViewModel.applySelectTransferEvent(event, state);
            case 9:
                return TransferViewModel.applySortListEvent(event, state);
            default:
                return TransferViewModel.applyErrorEvent(event, state);
        }
    }
}
