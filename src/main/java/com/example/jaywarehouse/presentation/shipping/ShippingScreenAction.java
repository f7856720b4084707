/*
 * Captures a callback, a ShippingContract.State object and a selector so that a screen control can
 * run later as a no-argument action. invoke() passes the callback and the state given at
 * construction to a quantity-submit helper or a ShippingScreenKt event sender, and returns its
 * result.
 */
package com.example.jaywarehouse.presentation.shipping;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingScreenAction implements Function0 {
    public final Function1 callback;
    public final ShippingContract.State state;
    /**
     * 0 and 1 submit the pallet quantity through the two sheet helpers. 2 to 4 send the confirm,
     * rollback and invoice events. Every other value sends the RS interface event.
     */
    public final int selector;

    public ShippingScreenAction(int selector, ShippingContract.State state, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        ShippingContract.State state = this.state;
        Function1 callback = this.callback;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            case 0:
                return ShippingPalletQuantitySheetActions.submitQuantity(callback, state);
            case 1:
                return ShippingUpdatePalletQuantityActions.submitQuantity(callback, state);
            case 2:
                return ShippingScreenKt.sendConfirmEvent(callback, state);
            case 3:
                return ShippingScreenKt.sendRollbackEvent(callback, state);
            case 4:
                return ShippingScreenKt.sendInvoiceEvent(callback, state);
            default:
                return ShippingScreenKt.sendRsInterfaceEvent(callback, state);
        }
    }
}
