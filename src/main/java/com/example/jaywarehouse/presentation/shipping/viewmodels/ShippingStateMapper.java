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
                return ShippingDetailViewModelAddPalletToShippingClosure3x2.clearState((ShippingDetailContract.State) arg);
            case 1:
                return ShippingDetailViewModelDeletePalletClosure2x2.clearState((ShippingDetailContract.State) arg);
            case 2:
                return ShippingDetailViewModelGetPalletProductsClosure3x2.clearState((ShippingDetailContract.State) arg);
            case 3:
                return ShippingDetailViewModelGetPalletsClosure3x2.clearLoading((ShippingDetailContract.State) arg);
            case 4:
                return ShippingViewModelAddPalletBarcodeClosure4x2.reset((ShippingContract.State) arg);
            case 5:
                return ShippingViewModelAddShippingPalletClosure6x2.reset((ShippingContract.State) arg);
            case 6:
                return ShippingViewModelAddShippingPalletClosure6x2.withSuccessMessage((ShippingContract.State) arg);
            case 7:
                return ShippingViewModelConfirmShippingClosure2x2.resetState((ShippingContract.State) arg);
            case 8:
                return ShippingViewModelCreateInvoiceClosure2x2.resetState((ShippingContract.State) arg);
            case 9:
                return ShippingViewModelCreatePalletClosure2x2.resetState((ShippingContract.State) arg);
            case 10:
                return ShippingViewModelCreateRSInterfaceClosure2x2.resetState((ShippingContract.State) arg);
            case 11:
                return ShippingViewModelCreateShippingClosure4x2.resetState((ShippingContract.State) arg);
            case 12:
                return ShippingViewModelCreateShippingClosure4x2.withLoadingState((ShippingContract.State) arg);
            case 13:
                return ShippingViewModelDeleteShippingPalletClosure2x2.resetState((ShippingContract.State) arg);
            case 14:
                return ShippingViewModelGetPalletProductsClosure2x2.clearedState((ShippingContract.State) arg);
            case 15:
                return ShippingViewModelGetShippingClosure1x2.toLoadingState((ShippingContract.State) arg);
            case 16:
                return ShippingViewModelRollbackShippingClosure2x2.resetState((ShippingContract.State) arg);
            case 17:
                return ShippingViewModelScanDriverIdClosure2x2.clearLoading((ShippingContract.State) arg);
            case 18:
                return ShippingViewModelUpdateShippingPalletClosure3x2.applyUpdateCleared((ShippingContract.State) arg);
            case 19:
                return ShippingViewModelUpdateShippingPalletClosure3x2.applyUpdateStarted((ShippingContract.State) arg);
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
