package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;

public final class ShippingStateMapper implements z2.c_2 {
    public final int caseIndex;

    public ShippingStateMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        // One shared lambda class; caseIndex selects the body to run.
        switch (this.caseIndex) {
            case 0:
                return ShippingDetailViewModel$addPalletToShipping$3$2.clearState((ShippingDetailContract.State) arg);
            case 1:
                return ShippingDetailViewModel$deletePallet$2$2.clearState((ShippingDetailContract.State) arg);
            case 2:
                return ShippingDetailViewModel$getPalletProducts$3$2.clearState((ShippingDetailContract.State) arg);
            case 3:
                return ShippingDetailViewModel$getPallets$3$2.clearLoading((ShippingDetailContract.State) arg);
            case 4:
                return ShippingViewModel$addPalletBarcode$4$2.reset((ShippingContract.State) arg);
            case 5:
                return ShippingViewModel$addShippingPallet$6$2.reset((ShippingContract.State) arg);
            case 6:
                return ShippingViewModel$addShippingPallet$6$2.withSuccessMessage((ShippingContract.State) arg);
            case 7:
                return ShippingViewModel$confirmShipping$2$2.resetState((ShippingContract.State) arg);
            case 8:
                return ShippingViewModel$createInvoice$2$2.resetState((ShippingContract.State) arg);
            case 9:
                return ShippingViewModel$createPallet$2$2.resetState((ShippingContract.State) arg);
            case 10:
                return ShippingViewModel$createRSInterface$2$2.resetState((ShippingContract.State) arg);
            case 11:
                return ShippingViewModel$createShipping$4$2.resetState((ShippingContract.State) arg);
            case 12:
                return ShippingViewModel$createShipping$4$2.withLoadingState((ShippingContract.State) arg);
            case 13:
                return ShippingViewModel$deleteShippingPallet$2$2.resetState((ShippingContract.State) arg);
            case 14:
                return ShippingViewModel$getPalletProducts$2$2.clearedState((ShippingContract.State) arg);
            case 15:
                return ShippingViewModel$getShipping$1$2.toLoadingState((ShippingContract.State) arg);
            case 16:
                return ShippingViewModel$rollbackShipping$2$2.resetState((ShippingContract.State) arg);
            case 17:
                return ShippingViewModel$scanDriverId$2$2.applyLoading((ShippingContract.State) arg);
            case 18:
                return ShippingViewModel$updateShippingPallet$3$2.applyUpdateCleared((ShippingContract.State) arg);
            case 19:
                return ShippingViewModel$updateShippingPallet$3$2.applyUpdateStarted((ShippingContract.State) arg);
            case 20:
                return ShippingDetailViewModel.hideSortList((ShippingDetailContract.State) arg);
            case 21:
                return ShippingDetailViewModel.showSortList((ShippingDetailContract.State) arg);
            case 22:
                return ShippingDetailViewModel.clearToast((ShippingDetailContract.State) arg);
            case 23:
                return ShippingDetailViewModel.clearError((ShippingDetailContract.State) arg);
            case 24:
                return ShippingDetailViewModel.hideDeleteDialog((ShippingDetailContract.State) arg);
            case 25:
                return ShippingDetailViewModel.hidePalletProducts((ShippingDetailContract.State) arg);
            case 26:
                return ShippingDetailViewModel.hideAddPalletSheet((ShippingDetailContract.State) arg);
            case 27:
                return ShippingViewModel.withLoadingStarted((ShippingContract.State) arg);
            case 28:
                return ShippingViewModel.withLoadingFinished((ShippingContract.State) arg);
            default:
                return ShippingViewModel.withRefreshing((ShippingContract.State) arg);
        }
    }
}
