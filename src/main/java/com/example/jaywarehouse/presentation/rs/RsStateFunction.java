/*
 * Stateless one-argument function whose selector picks a single static transform. Every case
 * except selector 4 takes an RSIntegrationContract.State. Case 4 takes an Event instead.
 */
package com.example.jaywarehouse.presentation.rs;

import kotlin.jvm.functions.Function1;

public final class RsStateFunction implements Function1 {

    public final int selector;

    public RsStateFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // Collector transforms sit at 0 to 3, ignoreEvent at 4, and view-model transforms at 5 to
        // 8, with 8's target also serving any unlisted value. The selector is the only captured
        // field, so an instance holds no per-call data and can be invoked repeatedly.
        switch (this.selector) {
            case 0:
                return RSIntegrationDriverInfoResultCollector.withDriverLoadingCleared((RSIntegrationContract.State) obj);
            case 1:
                return RSIntegrationPodInvoiceResultCollector.withPodLoadingCleared((RSIntegrationContract.State) obj);
            case 2:
                return RSIntegrationUpdateDriverResultCollector.resetState((RSIntegrationContract.State) obj);
            case 3:
                return RSIntegrationUpdateDriverResultCollector.loadingState((RSIntegrationContract.State) obj);
            case 4:
                return RSIntegrationScreenKt.ignoreEvent((RSIntegrationContract.Event) obj);
            case 5:
                return RSIntegrationViewModel.closeErrorAndToast((RSIntegrationContract.State) obj);
            case 6:
                return RSIntegrationViewModel.markLoading((RSIntegrationContract.State) obj);
            case 7:
                return RSIntegrationViewModel.markRefreshing((RSIntegrationContract.State) obj);
            default:
                return RSIntegrationViewModel.markSubmitting((RSIntegrationContract.State) obj);
        }
    }
}
