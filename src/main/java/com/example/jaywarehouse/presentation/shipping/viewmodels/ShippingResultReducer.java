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
                return ShippingDetailViewModel$addPalletToShipping$3$2.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 1:
                return ShippingDetailViewModel$addPalletToShipping$3$2.withSuccessMessage(baseResult, (ShippingDetailContract.State) arg);
            case 2:
                return ShippingDetailViewModel$addPalletToShipping$3$2.withFirstMessage(baseResult, (ShippingDetailContract.State) arg);
            case 3:
                return ShippingDetailViewModel$deletePallet$2$2.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 4:
                return ShippingDetailViewModel$deletePallet$2$2.withSuccessMessage(baseResult, (ShippingDetailContract.State) arg);
            case 5:
                return ShippingDetailViewModel$deletePallet$2$2.withFirstMessage(baseResult, (ShippingDetailContract.State) arg);
            case 6:
                return ShippingDetailViewModel$getPalletProducts$3$2.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 7:
                return ShippingDetailViewModel$getPalletProducts$3$2.withPalletRows(baseResult, (ShippingDetailContract.State) arg);
            case 8:
                return ShippingDetailViewModel$getPallets$3$2.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 9:
                return ShippingViewModel$addPalletBarcode$4$2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 10:
                return ShippingViewModel$addPalletBarcode$4$2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 11:
                return ShippingViewModel$addShippingPallet$6$2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 12:
                return ShippingViewModel$addShippingPallet$6$2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 13:
                return ShippingViewModel$confirmShipping$2$2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 14:
                return ShippingViewModel$confirmShipping$2$2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 15:
                return ShippingViewModel$confirmShipping$2$2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 16:
                return ShippingViewModel$createInvoice$2$2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 17:
                return ShippingViewModel$createInvoice$2$2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 18:
                return ShippingViewModel$createInvoice$2$2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 19:
                return ShippingViewModel$createPallet$2$2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 20:
                return ShippingViewModel$createPallet$2$2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 21:
                return ShippingViewModel$createPallet$2$2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 22:
                return ShippingViewModel$createRSInterface$2$2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 23:
                return ShippingViewModel$createRSInterface$2$2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 24:
                return ShippingViewModel$createRSInterface$2$2.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 25:
                return ShippingViewModel$createShipping$4$2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 26:
                return ShippingViewModel$createShipping$4$2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 27:
                return ShippingViewModel$deleteShippingPallet$2$2.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 28:
                return ShippingViewModel$deleteShippingPallet$2$2.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            default:
                return ShippingViewModel$getCustomers$1$2.errorState(baseResult, (ShippingContract.State) arg);
        }
    }
}
