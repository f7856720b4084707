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
                return ShippingDetailScreenPalletProductSheetClosure3.doNothing();
            case 1:
                return ShippingDetailScreenShippingDetailContentClosure6.emptyAction();
            case 2:
                return ShippingScreenAddShippingBottomSheet2.noOpClick();
            case 3:
                return ShippingScreenAddShippingBottomSheet2.noOpDismiss();
            case 4:
                return ShippingScreenAddShippingBottomSheet2.noOpAction();
            case 5:
                return ShippingScreenPalletProductSheet3.returnUnit();
            default:
                return ShippingScreenUpdatePalletQuantity2.noOpAction();
        }
    }
}
