/*
 * Applies one untyped captured value to screen state. The selector fixes both the value's real
 * type and the state type that invoke() receives.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestRow;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ShippingPalletReducer implements Function1 {
    /**
     * Selector 0 needs a ShippingPalletManifestRow and 1 needs a List. Any other value needs a
     * ShippingDetailViewModel, which is passed with a ShippingDetailContract.State to
     * withViewModelDefaults. The list is cast raw, so its element type is not checked here.
     */
    public final Object value;
    public final int selector;

    public ShippingPalletReducer(int selector, Object value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        Object value = this.value;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            case 0:
                return ShippingAddPalletBarcodeResultCollector.withAddedPallet((ShippingPalletManifestRow) value, (ShippingContract.State) arg);
            case 1:
                return ShippingPalletListResultCollector.palletsState((List) value, (ShippingContract.State) arg);
            default:
                return ShippingDetailViewModel.withViewModelDefaults((ShippingDetailViewModel) value, (ShippingDetailContract.State) arg);
        }
    }
}
