package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;

public final class ShippingErrorReducer implements z2.c_2 {
    public final Throwable error;
    public final int caseIndex;

    public ShippingErrorReducer(Throwable error, int caseIndex) {
        this.caseIndex = caseIndex;
        this.error = error;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        Throwable error = this.error;
        // One shared lambda class; caseIndex selects the body to run.
        switch (caseIndex) {
            case 0:
                return ShippingDetailViewModelAddPalletToShippingClosure3x1.withErrorMessage(error, (ShippingDetailContract.State) arg);
            case 1:
                return ShippingDetailViewModelDeletePalletClosure2x1.withErrorMessage(error, (ShippingDetailContract.State) arg);
            case 2:
                return ShippingDetailViewModelGetPalletProductsClosure3x1.copyWithErrorMessage(error, (ShippingDetailContract.State) arg);
            case 3:
                return ShippingDetailViewModelGetPalletsClosure3x1.copyWithErrorMessage(error, (ShippingDetailContract.State) arg);
            case 4:
                return ShippingViewModelAddPalletBarcodeClosure4x1.withThrowableMessage(error, (ShippingContract.State) arg);
            case 5:
                return ShippingViewModelAddShippingPalletClosure6x1.withThrowableMessage(error, (ShippingContract.State) arg);
            case 6:
                return ShippingViewModelConfirmShippingClosure2x1.withErrorMessage(error, (ShippingContract.State) arg);
            case 7:
                return ShippingViewModelCreateInvoiceClosure2x1.withErrorMessage(error, (ShippingContract.State) arg);
            case 8:
                return ShippingViewModelCreatePalletClosure2x1.withErrorMessage(error, (ShippingContract.State) arg);
            case 9:
                return ShippingViewModelCreateRSInterfaceClosure2x1.withErrorMessage(error, (ShippingContract.State) arg);
            case 10:
                return ShippingViewModelCreateShippingClosure4x1.withErrorMessage(error, (ShippingContract.State) arg);
            case 11:
                return ShippingViewModelDeleteShippingPalletClosure2x1.withErrorMessage(error, (ShippingContract.State) arg);
            case 12:
                return ShippingViewModelGetCustomersClosure1x1.withErrorMessage(error, (ShippingContract.State) arg);
            case 13:
                return ShippingViewModelGetPalletListClosure1x1.errorState(error, (ShippingContract.State) arg);
            case 14:
                return ShippingViewModelGetPalletProductsClosure2x1.errorState(error, (ShippingContract.State) arg);
            case 15:
                return ShippingViewModelGetPalletStatusesClosure1x1.errorState(error, (ShippingContract.State) arg);
            case 16:
                return ShippingViewModelGetPalletTypesClosure1x1.toErrorState(error, (ShippingContract.State) arg);
            case 17:
                return ShippingViewModelGetShippingClosure1x1.toErrorState(error, (ShippingContract.State) arg);
            case 18:
                return ShippingViewModelGetShippingPalletManifestListClosure1x1.toErrorState(error, (ShippingContract.State) arg);
            case 19:
                return ShippingViewModelRollbackShippingClosure2x1.withErrorMessage(error, (ShippingContract.State) arg);
            case 20:
                return ShippingViewModelScanDriverIdClosure2x1.withErrorMessage(error, (ShippingContract.State) arg);
            default:
                return ShippingViewModelUpdateShippingPalletClosure3x1.applyUpdateError(error, (ShippingContract.State) arg);
        }
    }
}
