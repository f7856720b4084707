/*
 * Defers building a navigation effect from a UI event. invoke takes no input and returns the
 * detail-navigation effect from ManualPutawayViewModel for selector 0, or from PutawayViewModel
 * for any other value.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.UiEvent;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;
import kotlin.jvm.functions.Function0;

public final class UiEventHandler implements Function0 {
    public final int selector;
    public final UiEvent event;

    public UiEventHandler(UiEvent uiEvent, int selector) {
        this.selector = selector;
        this.event = uiEvent;
    }

    @Override
    public final Object invoke() {
        // The stored UiEvent is cast to the screen's Event type, so pairing it with the wrong
        // selector throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ManualPutawayViewModel.putawayDetailEffect((ManualPutawayContract.Event) this.event);
            default:
                return PutawayViewModel.navToDetailEffect((PutawayContract.Event) this.event);
        }
    }
}
