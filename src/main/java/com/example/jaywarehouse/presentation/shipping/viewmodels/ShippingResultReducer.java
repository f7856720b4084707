package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;

public final class ShippingResultReducer implements z2.c_2 {
    public final BaseResult result;
    public final int caseIndex;

    public ShippingResultReducer(BaseResult baseResult, int caseIndex) {
        this.caseIndex = caseIndex;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        BaseResult baseResult = this.result;
        // One shared lambda class; caseIndex selects the body to run.
        switch (caseIndex) {
            case 0:
                return ShippingDetailViewModelAddPalletToShippingClosure3x2.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 1:
                return ShippingDetailViewModelAddPalletToShippingClosure3x2.withSuccessMessage(baseResult, (ShippingDetailContract.State) arg);
            case 2:
                return ShippingDetailViewModelAddPalletToShippingClosure3x2.withFirstMessage(baseResult, (ShippingDetailContract.State) arg);
            case 3:
                return ShippingDetailViewModelDeletePalletClosure2x2.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 4:
                return ShippingDetailViewModelDeletePalletClosure2x2.withSuccessMessage(baseResult, (ShippingDetailContract.State) arg);
            case 5:
                return ShippingDetailViewModelDeletePalletClosure2x2.withFirstMessage(baseResult, (ShippingDetailContract.State) arg);
            case 6:
                return ShippingDetailViewModelGetPalletProductsClosure3x2.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 7:
                return ShippingDetailViewModelGetPalletProductsClosure3x2.withPalletRows(baseResult, (ShippingDetailContract.State) arg);
            case 8:
                return ShippingDetailViewModelGetPalletsClosure3x2.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 9:
                return ShippingViewModelAddPalletBarcodeClosure4x2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 10:
                return ShippingViewModelAddPalletBarcodeClosure4x2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 11:
                return ShippingViewModelAddShippingPalletClosure6x2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 12:
                return ShippingViewModelAddShippingPalletClosure6x2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 13:
                return ShippingViewModelConfirmShippingClosure2x2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 14:
                return ShippingViewModelConfirmShippingClosure2x2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 15:
                return ShippingViewModelConfirmShippingClosure2x2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 16:
                return ShippingViewModelCreateInvoiceClosure2x2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 17:
                return ShippingViewModelCreateInvoiceClosure2x2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 18:
                return ShippingViewModelCreateInvoiceClosure2x2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 19:
                return ShippingViewModelCreatePalletClosure2x2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 20:
                return ShippingViewModelCreatePalletClosure2x2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 21:
                return ShippingViewModelCreatePalletClosure2x2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 22:
                return ShippingViewModelCreateRSInterfaceClosure2x2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 23:
                return ShippingViewModelCreateRSInterfaceClosure2x2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 24:
                return ShippingViewModelCreateRSInterfaceClosure2x2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 25:
                return ShippingViewModelCreateShippingClosure4x2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 26:
                return ShippingViewModelCreateShippingClosure4x2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 27:
                return ShippingViewModelDeleteShippingPalletClosure2x2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 28:
                return ShippingViewModelDeleteShippingPalletClosure2x2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            default:
                return ShippingViewModelGetCustomersClosure1x2.errorState(baseResult, (ShippingContract.State) arg);
        }
    }
}
