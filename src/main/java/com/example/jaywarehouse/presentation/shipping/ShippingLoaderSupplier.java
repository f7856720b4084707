package com.example.jaywarehouse.presentation.shipping;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingLoaderSupplier implements Function0 {

    public final int selector;
    public final Function1 callback;

    public ShippingLoaderSupplier(int i, Function1 booleanCallback) {
        this.selector = i;
        this.callback = booleanCallback;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Function1 booleanCallback = this.callback;
        switch (selector) {
            case 0:
                return ShippingScreenKt.refreshList(booleanCallback);
            case 1:
                return ShippingScreenKt.loadNextPage(booleanCallback);
            default:
                return ShippingScreenKt.retryLoad(booleanCallback);
        }
    }
}
