/*
 * Applies a captured Event to the pallet confirm State. The selector set in the constructor picks
 * one of five PalletConfirmViewModel functions, and invoke returns that function's result for the
 * State it is given.
 */
package com.example.jaywarehouse.presentation.pallet;

import kotlin.jvm.functions.Function1;

public final class PalletEventReducer implements Function1 {
    public final int selector;
    public final PalletConfirmContract.Event event;

    public PalletEventReducer(PalletConfirmContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.selector;
        PalletConfirmContract.Event event = this.event;
        // The input must be a PalletConfirmContract.State, or this cast throws ClassCastException
        // before any reducer runs.
        PalletConfirmContract.State state = (PalletConfirmContract.State) value;
        switch (i) {
            case 0:
                return PalletConfirmViewModel.applyProductVisibility(event, state);
            case 1:
                return PalletConfirmViewModel.applySort(event, state);
            case 2:
                return PalletConfirmViewModel.applySortListVisibility(event, state);
            case 3:
                return PalletConfirmViewModel.startSearch(event, state);
            // Any selector above 3, or below 0, takes this branch.
            default:
                return PalletConfirmViewModel.selectPallet(event, state);
        }
    }
}
