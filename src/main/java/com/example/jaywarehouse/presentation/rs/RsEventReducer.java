/*
 * Captures one RS integration Event and a selector. When applied to a State, it hands both to the
 * matching RSIntegrationViewModel static method and returns that method's result. Each instance
 * therefore binds one event to one state-update rule and keeps no other data.
 */
package com.example.jaywarehouse.presentation.rs;

import kotlin.jvm.functions.Function1;

public final class RsEventReducer implements Function1 {

    public final int selector;
    public final RSIntegrationContract.Event event;

    public RsEventReducer(RSIntegrationContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        RSIntegrationContract.Event event = this.event;
        RSIntegrationContract.State state = (RSIntegrationContract.State) obj;
        // Selectors 0 to 6 map one-to-one to the listed methods. Selector 7 and any unlisted
        // value, including negatives, reach selectRs, so inserting a new case changes where some
        // numbers used to fall.
        switch (selector) {
            case 0:
                return RSIntegrationViewModel.setSortListVisible(event, state);
            case 1:
                return RSIntegrationViewModel.applySortChange(event, state);
            case 2:
                return RSIntegrationViewModel.setTrailer(event, state);
            case 3:
                return RSIntegrationViewModel.setCarNumber(event, state);
            case 4:
                return RSIntegrationViewModel.setDriver(event, state);
            case 5:
                return RSIntegrationViewModel.setDriverTin(event, state);
            case 6:
                return RSIntegrationViewModel.startSearch(event, state);
            default:
                return RSIntegrationViewModel.selectRs(event, state);
        }
    }
}
