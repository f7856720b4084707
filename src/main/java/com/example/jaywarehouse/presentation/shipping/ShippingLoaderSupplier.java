/*
 * Zero-argument function binding one callback to a list-loading action on the shipping screen:
 * refresh, next page or retry, chosen by the selector.
 */
package com.example.jaywarehouse.presentation.shipping;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingLoaderSupplier implements Function0 {

    public final int selector;
    public final Function1 callback;

    public ShippingLoaderSupplier(int i, Function1 callback) {
        this.selector = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Function1 callback = this.callback;
        // 0 refreshes and 1 loads the next page. 2 or any other number retries, so an unexpected
        // selector still triggers a load.
        switch (selector) {
            case 0:
                return ShippingScreenKt.refreshList(callback);
            case 1:
                return ShippingScreenKt.loadNextPage(callback);
            default:
                return ShippingScreenKt.retryLoad(callback);
        }
    }
}
