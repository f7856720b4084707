/*
 * Zero-argument function that captures a coroutine scope, a P1 value and a callback. When invoked,
 * it hands all three to the hideSheetAndDismiss helper of one of four shipping sheet action
 * groups. The selector chooses the group. The three captured values are passed identically in
 * every case, so only the target differs.
 */
package com.example.jaywarehouse.presentation.shipping;

import O.P1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ShippingBoundSupplier implements Function0 {

    public final int selector;
    public final CoroutineScope scope;
    public final P1 sheetState;
    public final Function1 callback;

    /**
     * The order is scope, P1 value, callback, then the selector last, unlike sibling classes that
     * take the selector first.
     */
    public ShippingBoundSupplier(CoroutineScope coroutineScope, P1 sheetState, Function1 callback, int i) {
        this.selector = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        CoroutineScope coroutineScope = this.scope;
        Function1 callback = this.callback;
        P1 sheetState = this.sheetState;
        // 0 targets the add-pallet-quantity actions, 1 add-shipping, and 2 pallet quantity. 3 and
        // any other value target update pallet quantity.
        switch (selector) {
            case 0:
                return ShippingAddPalletQuantityActions.hideSheetAndDismiss(coroutineScope, sheetState, callback);
            case 1:
                return ShippingAddShippingSheetActions.hideSheetAndDismiss(coroutineScope, sheetState, callback);
            case 2:
                return ShippingPalletQuantitySheetActions.hideSheetAndDismiss(coroutineScope, sheetState, callback);
            default:
                return ShippingUpdatePalletQuantityActions.hideSheetAndDismiss(coroutineScope, sheetState, callback);
        }
    }
}
