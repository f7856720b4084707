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
                return ShippingViewModel$getCustomers$1$2.customersState(baseResult, state);
            case 1:
                return ShippingViewModel$getPalletList$1$2.errorState(baseResult, state);
            case 2:
                return ShippingViewModel$getPalletProducts$2$2.errorState(baseResult, state);
            case 3:
                return ShippingViewModel$getPalletProducts$2$2.productsState(baseResult, state);
            case 4:
                return ShippingViewModel$getPalletStatuses$1$2.toErrorState(baseResult, state);
            case 5:
                return ShippingViewModel$getPalletStatuses$1$2.toSuccessState(baseResult, state);
            case 6:
                return ShippingViewModel$getPalletTypes$1$2.toErrorState(baseResult, state);
            case 7:
                return ShippingViewModel$getPalletTypes$1$2.toSuccessState(baseResult, state);
            case 8:
                return ShippingViewModel$getShipping$1$2.toErrorState(baseResult, state);
            case 9:
                return ShippingViewModel$getShipping$1$2.toSuccessState(baseResult, state);
            case 10:
                return ShippingViewModel$getShippingPalletManifestList$1$2.withErrorMessage(baseResult, state);
            case 11:
                return ShippingViewModel$getShippingPalletManifestList$1$2.loadRowsState(baseResult, state);
            case 12:
                return ShippingViewModel$rollbackShipping$2$2.withErrorMessage(baseResult, state);
            case 13:
                return ShippingViewModel$rollbackShipping$2$2.withSuccessMessage(baseResult, state);
            case 14:
                return ShippingViewModel$rollbackShipping$2$2.withMessageOrEmpty(baseResult, state);
            case 15:
                return ShippingViewModel$scanDriverId$2$2.applyScanError(baseResult, state);
            case 16:
                return ShippingViewModel$scanDriverId$2$2.applyDriverLoaded(baseResult, state);
            case 17:
                return ShippingViewModel$updateShippingPallet$3$2.applyUpdateFailure(baseResult, state);
            default:
                return ShippingViewModel$updateShippingPallet$3$2.applyUpdateMessages(baseResult, state);
        }
    }
}
