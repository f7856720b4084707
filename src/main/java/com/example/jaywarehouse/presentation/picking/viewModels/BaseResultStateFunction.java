/*
 * Wraps one BaseResult and an integer selector as a Kotlin Function1, so a single class can stand
 * in for many different state-update functions across the picking and purchase-order view models.
 * When invoke is called, it casts the incoming state to the contract State type that the chosen
 * branch expects. It then passes the stored result and that state to a static helper and returns
 * whatever the helper returns. Both fields are final, so an instance applies the same helper to
 * every state it is given.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class BaseResultStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * The result handed unchanged to whichever helper the selector picks; the same object is
     * passed on every call to invoke.
     */
    public final BaseResult result;

    /**
     * The result comes first and the selector second, the reverse of the field order, so callers
     * building instances must pass them in that order.
     */
    public BaseResultStateFunction(BaseResult result, int selector) {
        this.selector = selector;
        this.result = result;
    }

    @Override
    public final Object invoke(Object state) {
        // Selectors 0 to 9 expect a PickingDetailContract.State, 10 to 18 a
        // PickingListBDContract.State, 19 and 20 a PickingContract.State, and 21 a
        // PurchaseOrderDetailContract.State. Every other value expects a
        // PurchaseOrderContract.State. Passing a state of another type makes the cast throw
        // ClassCastException before any helper runs.
        switch (this.selector) {
            case 0:
                return PickingDetailViewModelCompletePickingResultCollector.errorResult(this.result, (PickingDetailContract.State) state);
            case 1:
                return PickingDetailViewModelCompletePickingResultCollector.picked(this.result, (PickingDetailContract.State) state);
            case 2:
                return PickingDetailViewModelCompletePickingResultCollector.refused(this.result, (PickingDetailContract.State) state);
            case 3:
                return PickingDetailViewModelPickingsResultCollector.errorResult(this.result, (PickingDetailContract.State) state);
            case 4:
                return PickingDetailViewModelModifyPickingResultCollector.modifiedResult(this.result, (PickingDetailContract.State) state);
            case 5:
                return PickingDetailViewModelModifyPickingResultCollector.errorResult(this.result, (PickingDetailContract.State) state);
            case 6:
                return PickingDetailViewModelModifyPickingResultCollector.refusedResult(this.result, (PickingDetailContract.State) state);
            case 7:
                return PickingDetailViewModelWasteOfPickingResultCollector.errorResult(this.result, (PickingDetailContract.State) state);
            case 8:
                return PickingDetailViewModelWasteOfPickingResultCollector.savedResult(this.result, (PickingDetailContract.State) state);
            case 9:
                return PickingDetailViewModelWasteOfPickingResultCollector.refusedResult(this.result, (PickingDetailContract.State) state);
            case 10:
                // Several selectors share one helper: 10, 13 and 18 all reach actionError, 11, 14
                // and 17 reach actionRefused, and 15 and 16 reach actionDone. Renumbering one of
                // them therefore does not change behaviour as long as it stays inside the same
                // group.
                return PickingListBDViewModel.actionError(this.result, (PickingListBDContract.State) state);
            case 11:
                return PickingListBDViewModel.actionRefused(this.result, (PickingListBDContract.State) state);
            case 12:
                return PickingListBDViewModelShippingOrderListResultCollector.errorResult(this.result, (PickingListBDContract.State) state);
            case 13:
                return PickingListBDViewModel.actionError(this.result, (PickingListBDContract.State) state);
            case 14:
                return PickingListBDViewModel.actionRefused(this.result, (PickingListBDContract.State) state);
            case 15:
                return PickingListBDViewModel.actionDone(this.result, (PickingListBDContract.State) state);
            case 16:
                return PickingListBDViewModel.actionDone(this.result, (PickingListBDContract.State) state);
            case 17:
                return PickingListBDViewModel.actionRefused(this.result, (PickingListBDContract.State) state);
            case 18:
                return PickingListBDViewModel.actionError(this.result, (PickingListBDContract.State) state);
            case 19:
                return PickingViewModelPickingsResultCollector.pageLoaded(this.result, (PickingContract.State) state);
            case 20:
                return PickingViewModelPickingsResultCollector.errorResult(this.result, (PickingContract.State) state);
            case 21:
                return PurchaseOrderDetailViewModelDetailListResultCollector.stateWithErrorMessage(this.result, (PurchaseOrderDetailContract.State) state);
            default:
                // Any selector outside 0 to 21, such as 22 or -1, lands here rather than failing.
                // An out-of-range value therefore silently treats the state as a purchase-order
                // list state.
                return PurchaseOrderViewModelPurchaseOrderListResultCollector.withErrorMessage(this.result, (PurchaseOrderContract.State) state);
        }
    }
}
