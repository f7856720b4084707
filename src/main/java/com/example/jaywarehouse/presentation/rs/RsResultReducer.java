/*
 * Reduces an RS integration State using one captured BaseResult. Invoke casts its argument to
 * State, forwards the result and the state to one of five collector methods picked by the
 * selector, and returns the new value.
 */
package com.example.jaywarehouse.presentation.rs;

import com.example.jaywarehouse.data.common.utils.BaseResult;

import kotlin.jvm.functions.Function1;

public final class RsResultReducer implements Function1 {

    public final int selector;
    public final BaseResult result;

    public RsResultReducer(BaseResult result, int selector) {
        this.selector = selector;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        BaseResult result = this.result;
        RSIntegrationContract.State state = (RSIntegrationContract.State) obj;
        // Routing is by position only: 0 and 1 go to the driver and POD error collectors, 2 to the
        // POD rows, and 3 to the update-driver error state. Any other number, out-of-range ones
        // included, lands on successMessageState.
        switch (selector) {
            case 0:
                return RSIntegrationDriverInfoResultCollector.withDriverResultError(result, state);
            case 1:
                return RSIntegrationPodInvoiceResultCollector.withPodResultError(result, state);
            case 2:
                return RSIntegrationPodInvoiceResultCollector.withPodRows(result, state);
            case 3:
                return RSIntegrationUpdateDriverResultCollector.errorMessageState(result, state);
            default:
                return RSIntegrationUpdateDriverResultCollector.successMessageState(result, state);
        }
    }
}
