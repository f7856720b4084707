/*
 * Holds no captured data, only a selector, and maps a current State to a new State by calling one
 * of many single-argument static helpers on the result-collector classes or the three view models.
 * Selectors 0 to 8 reach the collectors' reset, idle and loading-reset helpers. Selectors 9 to 23
 * reach the detail view model's loading, refresh, error, lock, message and visibility helpers.
 * Selectors 24 to 27 reach the manual putaway list view model, and any other value reaches the
 * putaway list's clearErrorState. Because an instance keeps only a final int, one object per
 * selector can be reused across calls.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;
import kotlin.jvm.functions.Function1;

public final class ManualPutawayStateSelector implements Function1 {
    /**
     * Decides both the helper and the State cast: 0 to 5 and 8 to 23 expect
     * ManualPutawayDetailContract.State, 6 and 24 to 27 ManualPutawayContract.State, and 7 and the
     * default PutawayContract.State. A wrong type throws ClassCastException.
     */
    public final int selector;

    public ManualPutawayStateSelector(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ManualPutawayDetailFinishResultCollector.resetState((ManualPutawayDetailContract.State) obj);
            case 1:
                return ManualPutawayDetailFinishResultCollector.resetAllState((ManualPutawayDetailContract.State) obj);
            case 2:
                return ManualPutawayDetailListResultCollector.resetLoadingState((ManualPutawayDetailContract.State) obj);
            case 3:
                return ManualPutawayDetailDoneResultCollector.resetState((ManualPutawayDetailContract.State) obj);
            case 4:
                return ManualPutawayDetailRemoveResultCollector.resetState((ManualPutawayDetailContract.State) obj);
            case 5:
                return ManualPutawayDetailScanResultCollector.resetState((ManualPutawayDetailContract.State) obj);
            case 6:
                return ManualPutawayListResultCollector.resetLoading((ManualPutawayContract.State) obj);
            case 7:
                return PutawayListResultCollector.idleState((PutawayContract.State) obj);
            // Calls the same helper as case 2, so selectors 2 and 8 give identical results.
            case 8:
                return ManualPutawayDetailListResultCollector.resetLoadingState((ManualPutawayDetailContract.State) obj);
            case 9:
                return ManualPutawayDetailViewModel.loadingState((ManualPutawayDetailContract.State) obj);
            case 10:
                return ManualPutawayDetailViewModel.refreshingState((ManualPutawayDetailContract.State) obj);
            case 11:
                return ManualPutawayDetailViewModel.errorState((ManualPutawayDetailContract.State) obj);
            case 12:
                return ManualPutawayDetailViewModel.resetState((ManualPutawayDetailContract.State) obj);
            case 13:
                return ManualPutawayDetailViewModel.detailsState((ManualPutawayDetailContract.State) obj);
            case 14:
                return ManualPutawayDetailViewModel.doneState((ManualPutawayDetailContract.State) obj);
            case 15:
                return ManualPutawayDetailViewModel.removeState((ManualPutawayDetailContract.State) obj);
            case 16:
                return ManualPutawayDetailViewModel.scanState((ManualPutawayDetailContract.State) obj);
            // Cases 17 and 20 both call lockState and so give identical results; the matching
            // release is unlockState at 21.
            case 17:
                return ManualPutawayDetailViewModel.lockState((ManualPutawayDetailContract.State) obj);
            case 18:
                return ManualPutawayDetailViewModel.clearErrorState((ManualPutawayDetailContract.State) obj);
            case 19:
                return ManualPutawayDetailViewModel.applyMessageState((ManualPutawayDetailContract.State) obj);
            case 20:
                return ManualPutawayDetailViewModel.lockState((ManualPutawayDetailContract.State) obj);
            case 21:
                return ManualPutawayDetailViewModel.unlockState((ManualPutawayDetailContract.State) obj);
            case 22:
                return ManualPutawayDetailViewModel.showDetailsState((ManualPutawayDetailContract.State) obj);
            case 23:
                return ManualPutawayDetailViewModel.hideState((ManualPutawayDetailContract.State) obj);
            case 24:
                return ManualPutawayViewModel.clearErrorState((ManualPutawayContract.State) obj);
            case 25:
                return ManualPutawayViewModel.nextPageState((ManualPutawayContract.State) obj);
            case 26:
                return ManualPutawayViewModel.refreshingState((ManualPutawayContract.State) obj);
            case 27:
                return ManualPutawayViewModel.loadingState((ManualPutawayContract.State) obj);
            // Any selector outside 0 to 27, such as 28 or -1, lands here and needs a
            // PutawayContract.State.
            default:
                return PutawayViewModel.clearErrorState((PutawayContract.State) obj);
        }
    }
}
