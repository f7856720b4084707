/*
 * A Compose content function that renders one product or shipping row with no actions. The row is
 * held as an Animatable and cast to the concrete type the chosen renderer needs, and invoke
 * supplies the Composer and an Integer of flags.
 */
package com.example.jaywarehouse.presentation.pallet;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow;
import com.example.jaywarehouse.data.shipping.models.ShippingRow;
import com.example.jaywarehouse.presentation.common.composables.Animatable;
import com.example.jaywarehouse.presentation.shipping.ShippingDetailScreenKt;
import com.example.jaywarehouse.presentation.shipping.ShippingScreenKt;

import kotlin.jvm.functions.Function2;

public final class PalletRowProductFunction implements Function2 {
    public final int selector;
    public final Animatable row;
    public final int changed;

    public PalletRowProductFunction(Animatable row, int changed, int selector) {
        this.selector = selector;
        this.row = row;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.selector;
        int changed = this.changed;
        Animatable row = this.row;
        // Selector 0 renders through the pallet confirm screen, and 1 and 2 both call
        // ShippingScreenKt.renderProductRow with the same arguments. Any other value casts the row
        // to ShippingRow for the detail screen, so an Animatable of another type throws
        // ClassCastException here.
        switch (i) {
            case 0:
                return PalletConfirmScreenKt.renderProductRow((PalletManifestProductRow) row, changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return ShippingScreenKt.renderProductRow((PalletManifestProductRow) row, changed, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return ShippingScreenKt.renderProductRow((PalletManifestProductRow) row, changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                return ShippingDetailScreenKt.renderShippingRow((ShippingRow) row, changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
