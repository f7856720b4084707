/*
 * Holds only a selector and acts as a Kotlin Function1 whose result depends on nothing but the
 * incoming state. invoke casts the state to the contract type its branch expects and returns what
 * a static helper in a picking or purchase-order view model, or one of their result collectors,
 * returns. Because no value is captured, one instance per selector can be reused for every call.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class IndexedStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;

    public IndexedStateFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object state) {
        // Selectors 0 to 10 go to result collectors of several screens and 11 to 23 to
        // PickingDetailViewModel helpers. Selectors 24 to 28, and the default, go to
        // PickingListBDViewModel helpers. The state passed in must match the cast in the chosen
        // branch or a ClassCastException is thrown.
        switch (this.selector) {
            case 0:
                return PickingDetailViewModelCompletePickingResultCollector.completed((PickingDetailContract.State) state);
            case 1:
                return PickingDetailViewModelPickingsResultCollector.loaded((PickingDetailContract.State) state);
            case 2:
                return PickingDetailViewModelModifyPickingResultCollector.resetState((PickingDetailContract.State) state);
            case 3:
                return PickingDetailViewModelWasteOfPickingResultCollector.resetState((PickingDetailContract.State) state);
            case 4:
                // Selectors 4, 6 and 7 all end in savingDone, so any of them clears the picking
                // list's saving step in the same way.
                return PickingListBDViewModel.savingDone((PickingListBDContract.State) state);
            case 5:
                return PickingListBDViewModelShippingOrderListResultCollector.loaded((PickingListBDContract.State) state);
            case 6:
                return PickingListBDViewModel.savingDone((PickingListBDContract.State) state);
            case 7:
                return PickingListBDViewModel.savingDone((PickingListBDContract.State) state);
            case 8:
                return PickingViewModelPickingsResultCollector.loaded((PickingContract.State) state);
            case 9:
                return PurchaseOrderDetailViewModelDetailListResultCollector.stateWithLoadingCleared((PurchaseOrderDetailContract.State) state);
            case 10:
                return PurchaseOrderViewModelPurchaseOrderListResultCollector.withLoadingCleared((PurchaseOrderContract.State) state);
            case 11:
                return PickingDetailViewModel.hideToast((PickingDetailContract.State) state);
            case 12:
                // Selectors 12, 14, 20, 21 and 23 all call unchangedState, so these five indices
                // share one helper.
                return PickingDetailViewModel.unchangedState((PickingDetailContract.State) state);
            case 13:
                return PickingDetailViewModel.noLocation((PickingDetailContract.State) state);
            case 14:
                return PickingDetailViewModel.unchangedState((PickingDetailContract.State) state);
            case 15:
                return PickingDetailViewModel.closeError((PickingDetailContract.State) state);
            case 16:
                return PickingDetailViewModel.noBarcode((PickingDetailContract.State) state);
            case 17:
                return PickingDetailViewModel.startCompleting((PickingDetailContract.State) state);
            case 18:
                return PickingDetailViewModel.startSavingWaste((PickingDetailContract.State) state);
            case 19:
                return PickingDetailViewModel.firstPage((PickingDetailContract.State) state);
            case 20:
                return PickingDetailViewModel.unchangedState((PickingDetailContract.State) state);
            case 21:
                return PickingDetailViewModel.unchangedState((PickingDetailContract.State) state);
            case 22:
                return PickingDetailViewModel.startModifying((PickingDetailContract.State) state);
            case 23:
                return PickingDetailViewModel.unchangedState((PickingDetailContract.State) state);
            case 24:
                return PickingListBDViewModel.nextPage((PickingListBDContract.State) state);
            case 25:
                return PickingListBDViewModel.startSaving((PickingListBDContract.State) state);
            case 26:
                return PickingListBDViewModel.firstPage((PickingListBDContract.State) state);
            case 27:
                return PickingListBDViewModel.hideToast((PickingListBDContract.State) state);
            case 28:
                return PickingListBDViewModel.closeFinish((PickingListBDContract.State) state);
            // Any selector from 29 upward, or any negative value, reaches clearError. An
            // unexpected index is therefore applied to the state as a picking-list state rather
            // than rejected.
            default:
                return PickingListBDViewModel.clearError((PickingListBDContract.State) state);
        }
    }
}
