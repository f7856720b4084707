/*
 * Captures a UiEvent and a selector as a Kotlin Function0 that produces a navigation value when
 * called. invoke casts the stored event to the screen-specific Event type and passes it to that
 * screen's navigation helper.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.common.utils.UiEvent;
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class UiEventSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which supplier body this instance runs
    public final int selector;
    /**
     * Held as the general UiEvent and cast on each call, so the concrete event has to belong to
     * the contract that the selector's branch expects.
     */
    public final UiEvent uiEvent;

    public UiEventSupplier(UiEvent uiEvent, int selector) {
        this.selector = selector;
        this.uiEvent = uiEvent;
    }

    @Override
    public final Object invoke() {
        // Selector 0 reads a picking event, 1 a purchase-order detail event, and any other value a
        // purchase-order event. A mismatched event throws ClassCastException.
        switch (this.selector) {
            case 0:
                return PickingViewModel.navToPickingDetail((PickingContract.Event) this.uiEvent);
            case 1:
                return PurchaseOrderDetailViewModel.navToShippingOrderDetail((PurchaseOrderDetailContract.Event) this.uiEvent);
            default:
                return PurchaseOrderViewModel.navToPurchaseOrderDetail((PurchaseOrderContract.Event) this.uiEvent);
        }
    }
}
