/*
 * Applies a captured payload to an RS integration State through one of three static helpers. The
 * selector chooses the helper, and with it the type the payload must have.
 */
package com.example.jaywarehouse.presentation.rs;

import com.example.jaywarehouse.data.shipping.models.DriverModel;
import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class RsPayloadReducer implements Function1 {

    public final int selector;
    public final Object payload;

    /**
     * Selector comes first here and payload second, unlike the error and event reducers.
     */
    public RsPayloadReducer(int selector, Object obj) {
        this.selector = selector;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Object obj2 = this.payload;
        // Selector 0 expects a DriverModel and 1 an RSIntegrationViewModel; any other value
        // expects a SortItem. A mismatched payload only fails, with ClassCastException, when
        // invoke runs, not when the object is built.
        switch (selector) {
            case 0:
                return RSIntegrationDriverInfoResultCollector.withDriverDetails((DriverModel) obj2, (RSIntegrationContract.State) obj);
            case 1:
                return RSIntegrationViewModel.nextPageLoading((RSIntegrationViewModel) obj2, (RSIntegrationContract.State) obj);
            default:
                return RSIntegrationViewModel.setInitialSort((SortItem) obj2, (RSIntegrationContract.State) obj);
        }
    }
}
