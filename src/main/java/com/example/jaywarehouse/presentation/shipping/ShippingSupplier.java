/*
 * Zero-argument function over a single payload. Four selectors treat the payload as a MutableState
 * and call a show or hide helper for a detail or shipping screen sheet. Any other value treats it
 * as a ShippingRow.
 */
package com.example.jaywarehouse.presentation.shipping;

import androidx.compose.runtime.MutableState;

import com.example.jaywarehouse.data.shipping.models.ShippingRow;

import kotlin.jvm.functions.Function0;

public final class ShippingSupplier implements Function0 {

    public final int selector;
    public final Object payload;

    public ShippingSupplier(int selector, Object obj) {
        this.selector = selector;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object obj = this.payload;
        // 0 and 1 show and hide the detail pallet sheet, and 2 and 3 the add-shipping sheet. The
        // payload type must match the selector, since the cast happens only inside invoke.
        switch (selector) {
            case 0:
                return ShippingDetailScreenKt.showPalletSheet((MutableState) obj);
            case 1:
                return ShippingDetailScreenKt.hidePalletSheet((MutableState) obj);
            case 2:
                return ShippingScreenKt.showAddShippingSheet((MutableState) obj);
            case 3:
                return ShippingScreenKt.hideAddShippingSheet((MutableState) obj);
            default:
                return ShippingDetailScreenKt.initialShippingRow((ShippingRow) obj);
        }
    }
}
