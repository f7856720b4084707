/*
 * Defers building a navigation effect from a UI event until invoked, then returns the effect from
 * one of two static factories picked by selector.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.UiEvent;
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import kotlin.jvm.functions.Function0;

// Shared supplier; the selector chooses which view model builds the effect from the event.
public final class EventEffectSupplier implements Function0 {
    public final int selector;
    public final UiEvent uiEvent;

    public EventEffectSupplier(UiEvent uiEvent, int selector) {
        this.selector = selector;
        this.uiEvent = uiEvent;
    }

    @Override
    public Object invoke() {
        // Selector 0 casts the event to CountingDetailContract.Event; any other value casts it to
        // CountingContract.Event. An event of the other kind throws ClassCastException.
        return selector == 0
                ? CountingDetailViewModel.navToCountingInceptionEffect((CountingDetailContract.Event) uiEvent)
                : CountingViewModel.navToReceivingDetailEffect((CountingContract.Event) uiEvent);
    }
}
