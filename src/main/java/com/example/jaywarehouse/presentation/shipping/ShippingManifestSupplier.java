/*
 * Zero-argument function that holds a callback and a payload and, when invoked, passes both to a
 * pallet-list or delete-confirm helper. The selector fixes both the helper and the payload type.
 */
package com.example.jaywarehouse.presentation.shipping;

import com.example.jaywarehouse.data.picking.models.PalletManifest;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingManifestSupplier implements Function0 {

    public final int selector;
    public final Function1 callback;
    public final Object payload;

    /**
     * Arguments arrive as selector, payload, callback. The payload may be either a PalletManifest
     * or a detail State, depending on the selector.
     */
    public ShippingManifestSupplier(int selector, Object obj, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Function1 callback = this.callback;
        Object obj = this.payload;
        // 0 and 1 cast to PalletManifest for select and select-for-delete. Every other selector
        // casts to ShippingDetailContract.State for confirmDelete, and a mismatch throws
        // ClassCastException only when invoked.
        switch (selector) {
            case 0:
                return ShippingDetailPalletListItem.selectPallet(callback, (PalletManifest) obj);
            case 1:
                return ShippingDetailPalletListItem.selectPalletForDelete(callback, (PalletManifest) obj);
            default:
                return ShippingDetailScreenKt.confirmDelete(callback, (ShippingDetailContract.State) obj);
        }
    }
}
