/*
 * One-argument function that builds list content. Given a LazyListScope, it forwards the captured
 * State and callback to the add-shipping or pallet-quantity sheetContent helper, picked by the
 * selector.
 */
package com.example.jaywarehouse.presentation.shipping;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

public final class ShippingSheetFunction implements Function1 {

    public final int selector;
    public final ShippingContract.State state;
    public final Function1 callback;

    public ShippingSheetFunction(int i, ShippingContract.State state, Function1 callback) {
        this.selector = i;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        ShippingContract.State state = this.state;
        Function1 callback = this.callback;
        // The argument must be a LazyListScope, the receiver Compose passes to lazy list content.
        // Selector 0 chooses the add-shipping sheet, and every other value chooses the
        // pallet-quantity sheet.
        LazyListScope columnScope = (LazyListScope) obj;
        switch (selector) {
            case 0:
                return ShippingAddShippingSheetActions.sheetContent(state, callback, columnScope);
            default:
                return ShippingPalletQuantitySheetActions.sheetContent(state, callback, columnScope);
        }
    }
}
