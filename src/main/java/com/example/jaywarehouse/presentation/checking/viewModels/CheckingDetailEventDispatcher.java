/*
 * Captures a detail-screen event and, when invoked with the current CheckingDetailContract.State,
 * hands both to one of ten CheckingDetailViewModel helpers and returns that helper's result. The
 * selector set at construction decides which helper runs, and the event itself is not inspected
 * here. Unlike most sibling dispatchers, the state cast happens once before the switch, so every
 * branch needs a detail state.
 */
package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import kotlin.jvm.functions.Function1;

// Applies an event-driven state update picked by selector.
public final class CheckingDetailEventDispatcher implements Function1 {
    public final int selector;
    public final CheckingDetailContract.Event event;

    public CheckingDetailEventDispatcher(CheckingDetailContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        CheckingDetailContract.Event event = this.event;
        // Casting up front means a wrong state type fails before any helper runs, whatever the
        // selector.
        CheckingDetailContract.State state = (CheckingDetailContract.State) obj;
        switch (this.selector) {
            case 0:
                return CheckingDetailViewModel.searchState(event, state);
            case 1:
                return CheckingDetailViewModel.showSortListState(event, state);
            case 2:
                return CheckingDetailViewModel.selectCheckingState(event, state);
            case 3:
                return CheckingDetailViewModel.countState(event, state);
            case 4:
                return CheckingDetailViewModel.barcodeState(event, state);
            case 5:
                return CheckingDetailViewModel.palletNumberState(event, state);
            case 6:
                return CheckingDetailViewModel.palletStatusTitleState(event, state);
            case 7:
                return CheckingDetailViewModel.palletStatusState(event, state);
            case 8:
                return CheckingDetailViewModel.palletTypeTitleState(event, state);
            // Selector 9 and any unlisted value, negatives included, reach palletTypeState.
            default:
                return CheckingDetailViewModel.palletTypeState(event, state);
        }
    }
}
