package com.example.jaywarehouse.presentation.shipping;

import S.o0_2;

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
        switch (selector) {
            case 0:
                return ShippingDetailScreenKt.showPalletSheet((o0_2) obj);
            case 1:
                return ShippingDetailScreenKt.hidePalletSheet((o0_2) obj);
            case 2:
                return ShippingScreenKt.showAddShippingSheet((o0_2) obj);
            case 3:
                return ShippingScreenKt.hideAddShippingSheet((o0_2) obj);
            default:
                return ShippingDetailScreenKt.initialShippingRow((ShippingRow) obj);
        }
    }
}
