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
                return ShippingDetailViewModel$addPalletToShipping$3$1.withErrorMessage(error, (ShippingDetailContract.State) arg);
            case 1:
                return ShippingDetailViewModel$deletePallet$2$1.withErrorMessage(error, (ShippingDetailContract.State) arg);
            case 2:
                return ShippingDetailViewModel$getPalletProducts$3$1.copyWithErrorMessage(error, (ShippingDetailContract.State) arg);
            case 3:
                return ShippingDetailViewModel$getPallets$3$1.copyWithErrorMessage(error, (ShippingDetailContract.State) arg);
            case 4:
                return ShippingViewModel$addPalletBarcode$4$1.withErrorMessage(error, (ShippingContract.State) arg);
            case 5:
                return ShippingViewModel$addShippingPallet$6$1.withErrorMessage(error, (ShippingContract.State) arg);
            case 6:
                return ShippingViewModel$confirmShipping$2$1.withErrorMessage(error, (ShippingContract.State) arg);
            case 7:
                return ShippingViewModel$createInvoice$2$1.withErrorMessage(error, (ShippingContract.State) arg);
            case 8:
                return ShippingViewModel$createPallet$2$1.withErrorMessage(error, (ShippingContract.State) arg);
            case 9:
                return ShippingViewModel$createRSInterface$2$1.withErrorMessage(error, (ShippingContract.State) arg);
            case 10:
                return ShippingViewModel$createShipping$4$1.withErrorMessage(error, (ShippingContract.State) arg);
            case 11:
                return ShippingViewModel$deleteShippingPallet$2$1.withErrorMessage(error, (ShippingContract.State) arg);
            case 12:
                return ShippingViewModel$getCustomers$1$1.withErrorMessage(error, (ShippingContract.State) arg);
            case 13:
                return ShippingViewModel$getPalletList$1$1.errorState(error, (ShippingContract.State) arg);
            case 14:
                return ShippingViewModel$getPalletProducts$2$1.errorState(error, (ShippingContract.State) arg);
            case 15:
                return ShippingViewModel$getPalletStatuses$1$1.errorState(error, (ShippingContract.State) arg);
            case 16:
                return ShippingViewModel$getPalletTypes$1$1.toErrorState(error, (ShippingContract.State) arg);
            case 17:
                return ShippingViewModel$getShipping$1$1.toErrorState(error, (ShippingContract.State) arg);
            case 18:
                return ShippingViewModel$getShippingPalletManifestList$1$1.toErrorState(error, (ShippingContract.State) arg);
            case 19:
                return ShippingViewModel$rollbackShipping$2$1.withErrorMessage(error, (ShippingContract.State) arg);
            case 20:
                return ShippingViewModel$scanDriverId$2$1.withErrorMessage(error, (ShippingContract.State) arg);
            default:
                return ShippingViewModel$updateShippingPallet$3$1.applyUpdateError(error, (ShippingContract.State) arg);
        }
    }
}
