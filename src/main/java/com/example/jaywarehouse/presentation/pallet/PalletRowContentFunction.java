/*
 * A two-argument Compose content function that renders one row with two actions, shared by the
 * pallet confirm screen and two shipping screens. The selector picks both the item type it expects
 * and the renderer. invoke receives the Composer and an Integer of flags, unboxes the flags, and
 * forwards them with the captured item, both actions and the changed value.
 */
package com.example.jaywarehouse.presentation.pallet;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow;
import com.example.jaywarehouse.data.picking.models.PalletManifest;
import com.example.jaywarehouse.data.shipping.models.PalletInShippingRow;
import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestRow;
import com.example.jaywarehouse.presentation.shipping.ShippingDetailScreenKt;
import com.example.jaywarehouse.presentation.shipping.ShippingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PalletRowContentFunction implements Function2 {
    public final int selector;
    public final Object item;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Set at construction and passed to the renderer unchanged, next to the flags that arrive at
     * invoke time.
     */
    public final int changed;

    public PalletRowContentFunction(Object item, Function0 primaryAction, Function0 secondaryAction, int changed, int selector) {
        this.selector = selector;
        this.item = item;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.selector;
        // The item is stored as Object and must match the selector: 0 needs a PalletConfirmRow, 1
        // a PalletManifest, 2 a ShippingPalletManifestRow, and any other value a
        // PalletInShippingRow. A mismatch throws ClassCastException.
        Object obj = this.item;
        switch (i) {
            case 0:
                // flags must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                return PalletConfirmScreenKt.renderPalletRow((PalletConfirmRow) obj, this.primaryAction, this.secondaryAction, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return ShippingDetailScreenKt.renderPalletManifest((PalletManifest) obj, this.primaryAction, this.secondaryAction, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return ShippingScreenKt.renderPalletManifestRow((ShippingPalletManifestRow) obj, this.primaryAction, this.secondaryAction, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                return ShippingScreenKt.renderPalletInShippingRow((PalletInShippingRow) obj, this.primaryAction, this.secondaryAction, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
