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
        switch (selector) {
            case 0:
                return RSIntegrationViewModelGetDriverInfoClosure1x2.withDriverResultError(result, state);
            case 1:
                return RSIntegrationViewModelGetPODInvoiceClosure1x2.withPodResultError(result, state);
            case 2:
                return RSIntegrationViewModelGetPODInvoiceClosure1x2.withPodRows(result, state);
            case 3:
                return RSIntegrationViewModelUpdateDriverClosure2x2.errorMessageState(result, state);
            default:
                return RSIntegrationViewModelUpdateDriverClosure2x2.successMessageState(result, state);
        }
    }
}
