package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.UiEvent;
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import callbacks.Action;

// Shared supplier; the selector chooses which view model builds the value from the event.
public final class UiEventValueDispatcher implements Action {
    public final int selector;
    public final UiEvent uiEvent;

    public UiEventValueDispatcher(UiEvent uiEvent, int selector) {
        this.selector = selector;
        this.uiEvent = uiEvent;
    }

    @Override
    public Object invoke() {
        return selector == 0
                ? CountingDetailViewModel.eventEffect((CountingDetailContract.Event) uiEvent)
                : CountingViewModel.eventEffect((CountingContract.Event) uiEvent);
    }
}
