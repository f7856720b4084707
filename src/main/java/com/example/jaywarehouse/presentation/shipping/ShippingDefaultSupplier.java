package com.example.jaywarehouse.presentation.shipping;

import kotlin.jvm.functions.Function0;

public final class ShippingDefaultSupplier implements Function0 {

    public final int selector;

    public ShippingDefaultSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ShippingDetailPalletProductSheetContent.doNothing();
            case 1:
                return ShippingDetailListContent.emptyAction();
            case 2:
                return ShippingAddShippingSheetActions.noOpClick();
            case 3:
                return ShippingAddShippingSheetActions.noOpDismiss();
            case 4:
                return ShippingAddShippingSheetActions.noOpAction();
            case 5:
                return ShippingPalletProductSheetContent.returnUnit();
            default:
                return ShippingUpdatePalletQuantityActions.noOpAction();
        }
    }
}
