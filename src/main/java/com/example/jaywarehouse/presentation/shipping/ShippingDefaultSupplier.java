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
                return ShippingDetailScreenKt$PalletProductSheet$3.doNothing();
            case 1:
                return ShippingDetailScreenKt$ShippingDetailContent$6.emptyAction();
            case 2:
                return ShippingScreenKt$AddShippingBottomSheet$2.noOpClick();
            case 3:
                return ShippingScreenKt$AddShippingBottomSheet$2.noOpDismiss();
            case 4:
                return ShippingScreenKt$AddShippingBottomSheet$2.noOpAction();
            case 5:
                return ShippingScreenKt$PalletProductSheet$3.returnUnit();
            default:
                return ShippingScreenKt$UpdatePalletQuantity$2.noOpAction();
        }
    }
}
