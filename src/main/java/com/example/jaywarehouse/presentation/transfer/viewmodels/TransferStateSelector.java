/*
 * Wraps a state update that needs no captured data beyond the selector. invoke casts its argument
 * to TransferContract.State and passes it to one of twelve static methods: one on
 * TransferViewModelTransferListResultCollector, two on TransferViewModelTransferResultCollector,
 * and nine on TransferViewModel.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels;

import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import kotlin.jvm.functions.Function1;

/** Updates the state with the reducer picked by selector. */
public final class TransferStateSelector implements Function1 {

    /**
     * This is set at construction and is the only field, so two instances with the same selector
     * behave identically.
     */
    public final int selector;

    public TransferStateSelector(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        TransferContract.State state = (TransferContract.State) obj;
        // Only the state is passed, so each branch must derive the new state from the state alone.
        // For example, selector 8 returns TransferViewModel.startLoading(state), and 11 or any
        // unlisted value returns resetPage(state).
        switch (i) {
            case 0:
                return TransferViewModelTransferListResultCollector.clearLoading(state);
            case 1:
                return TransferViewModelTransferResultCollector.clearLoading(state);
            case 2:
                return TransferViewModelTransferResultCollector.hideSheet(state);
            case 3:
                return TransferViewModel.hideSortList(state);
            case 4:
                return TransferViewModel.showSortList(state);
            case 5:
                return TransferViewModel.clearError(state);
            case 6:
                return TransferViewModel.clearToast(state);
            case 7:
                return TransferViewModel.hideBottomSheet(state);
            case 8:
                return TransferViewModel.startLoading(state);
            case 9:
                return TransferViewModel.startRefreshing(state);
            case 10:
                return TransferViewModel.clearSelectedTransfer(state);
            default:
                return TransferViewModel.resetPage(state);
        }
    }
}
