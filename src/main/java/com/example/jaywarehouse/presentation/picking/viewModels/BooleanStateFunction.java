/*
 * Holds a fixed boolean and a selector and acts as a Kotlin Function1 that applies the
 * keyboard-lock flag to one of five screens' states. invoke casts the state to the matching
 * contract type and passes the flag and the state to the static helper for that screen.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class BooleanStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int selector;
    /**
     * The flag that each branch writes as the keyboard-lock setting. It is fixed when the object
     * is built, so locking and unlocking need two separate instances.
     */
    public final boolean value;

    public BooleanStateFunction(int selector, boolean value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object state) {
        // From 0 to 3, the order is picking detail, picking list, picking, and purchase-order
        // detail. Any other selector is handled as the purchase-order screen, and the state must
        // match that type or the cast throws.
        switch (this.selector) {
            case 0:
                return PickingDetailViewModelLockKeyboardCollector.withLockKeyboard(this.value, (PickingDetailContract.State) state);
            case 1:
                return PickingListBDViewModelLockKeyboardCollector.withLockKeyboard(this.value, (PickingListBDContract.State) state);
            case 2:
                return PickingViewModelLockKeyboardCollector.withKeyboardLocked(this.value, (PickingContract.State) state);
            case 3:
                return PurchaseOrderDetailViewModelLockKeyboardCollector.withLockKeyboard(this.value, (PurchaseOrderDetailContract.State) state);
            default:
                return PurchaseOrderViewModelLockKeyboardCollector.withLockKeyboard(this.value, (PurchaseOrderContract.State) state);
        }
    }
}
