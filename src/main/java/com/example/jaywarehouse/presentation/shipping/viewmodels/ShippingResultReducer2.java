package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;

import functions.BooleanCallback;

/** Applies a shipping result to the state, using the reducer picked by switching_field. */
public final class ShippingResultReducer2 implements BooleanCallback {

    public final int switching_field;
    public final BaseResult result;

    public ShippingResultReducer2(BaseResult baseResult, int i) {
        this.switching_field = i;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        BaseResult baseResult = this.result;
        ShippingContract.State state = (ShippingContract.State) obj;
        switch (i) {
            case 0:
                return ShippingViewModelGetCustomersClosure1x2.customersState(baseResult, state);
            case 1:
                return ShippingViewModelGetPalletListClosure1x2.errorState(baseResult, state);
            case 2:
                return ShippingViewModelGetPalletProductsClosure2x2.errorState(baseResult, state);
            case 3:
                return ShippingViewModelGetPalletProductsClosure2x2.productsState(baseResult, state);
            case 4:
                return ShippingViewModelGetPalletStatusesClosure1x2.toErrorState(baseResult, state);
            case 5:
                return ShippingViewModelGetPalletStatusesClosure1x2.toSuccessState(baseResult, state);
            case 6:
                return ShippingViewModelGetPalletTypesClosure1x2.toErrorState(baseResult, state);
            case 7:
                return ShippingViewModelGetPalletTypesClosure1x2.toSuccessState(baseResult, state);
            case 8:
                return ShippingViewModelGetShippingClosure1x2.toErrorState(baseResult, state);
            case 9:
                return ShippingViewModelGetShippingClosure1x2.toSuccessState(baseResult, state);
            case 10:
                return ShippingViewModelGetShippingPalletManifestListClosure1x2.withErrorMessage(baseResult, state);
            case 11:
                return ShippingViewModelGetShippingPalletManifestListClosure1x2.loadRowsState(baseResult, state);
            case 12:
                return ShippingViewModelRollbackShippingClosure2x2.withErrorMessage(baseResult, state);
            case 13:
                return ShippingViewModelRollbackShippingClosure2x2.withSuccessMessage(baseResult, state);
            case 14:
                return ShippingViewModelRollbackShippingClosure2x2.withMessageOrEmpty(baseResult, state);
            case 15:
                return ShippingViewModelScanDriverIdClosure2x2.applyScanError(baseResult, state);
            case 16:
                return ShippingViewModelScanDriverIdClosure2x2.applyDriverLoaded(baseResult, state);
            case 17:
                return ShippingViewModelUpdateShippingPalletClosure3x2.applyUpdateFailure(baseResult, state);
            default:
                return ShippingViewModelUpdateShippingPalletClosure3x2.applyUpdateMessages(baseResult, state);
        }
    }
}
