package com.example.jaywarehouse.presentation.shipping;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingLoaderSupplier implements Function0 {

    public final int selector;
    public final Function1 upstream;

    public ShippingLoaderSupplier(int i, Function1 booleanCallback) {
        this.selector = i;
        this.upstream = booleanCallback;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Function1 booleanCallback = this.upstream;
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
