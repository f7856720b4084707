/*
 * Captures a Throwable and a selector as a Kotlin Function1 that folds a failure into one of
 * several screen states. invoke casts the state to the type its branch expects and passes the
 * throwable and the state to an error handler or a view-model helper, returning what that returns.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class ThrowableStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * The failure passed on to the handler. It is stored as is, and the handler chosen by the
     * selector decides what part of it reaches the state.
     */
    public final Throwable throwable;

    public ThrowableStateFunction(Throwable throwable, int selector) {
        this.selector = selector;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke(Object state) {
        // Selectors 0 to 3 handle picking-detail failures, 4 to 7 picking-list failures, 8 the
        // picking screen, 9 purchase-order detail, and any other value the purchase-order list.
        switch (this.selector) {
            case 0:
                return PickingDetailViewModelCompletePickingErrorHandler.completeError(this.throwable, (PickingDetailContract.State) state);
            case 1:
                return PickingDetailViewModelPickingsErrorHandler.listError(this.throwable, (PickingDetailContract.State) state);
            case 2:
                return PickingDetailViewModelModifyPickingErrorHandler.modifyError(this.throwable, (PickingDetailContract.State) state);
            case 3:
                return PickingDetailViewModelWasteOfPickingErrorHandler.errorMessageState(this.throwable, (PickingDetailContract.State) state);
            case 4:
                // Selectors 4, 6 and 7 all call actionFailed, so these three failing picking-list
                // actions update the state the same way.
                return PickingListBDViewModel.actionFailed(this.throwable, (PickingListBDContract.State) state);
            case 5:
                return PickingListBDViewModelShippingOrderListErrorHandler.listFailed(this.throwable, (PickingListBDContract.State) state);
            case 6:
                return PickingListBDViewModel.actionFailed(this.throwable, (PickingListBDContract.State) state);
            case 7:
                return PickingListBDViewModel.actionFailed(this.throwable, (PickingListBDContract.State) state);
            case 8:
                return PickingViewModelPickingsErrorHandler.loadError(this.throwable, (PickingContract.State) state);
            case 9:
                return PurchaseOrderDetailViewModelDetailListErrorHandler.withError(this.throwable, (PurchaseOrderDetailContract.State) state);
            // Unmatched selectors, such as 11 or -1, end here and cast the state to
            // PurchaseOrderContract.State.
            default:
                return PurchaseOrderViewModelPurchaseOrderListErrorHandler.withErrorMessage(this.throwable, (PurchaseOrderContract.State) state);
        }
    }
}
