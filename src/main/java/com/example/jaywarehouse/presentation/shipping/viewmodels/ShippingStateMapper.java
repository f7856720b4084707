/*
 * Holds only a selector and turns it into a state-to-state function with no captured data. Each
 * branch passes the incoming state to one collector or view-model helper that takes the state
 * alone, for resets, loading marks, or dialog, sheet, toast and error toggles. The selector is
 * final and nothing else is stored, so instances differ only by selector and one instance per
 * value can be reused.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import kotlin.jvm.functions.Function1;

public final class ShippingStateMapper implements Function1 {
    /**
     * Picks both the helper and the state type. 0 to 3 and 20 to 26 expect
     * ShippingDetailContract.State. 4 to 19 and 27 upward expect ShippingContract.State.
     */
    public final int selector;

    public ShippingStateMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // One shared lambda class; selector selects the body to run.
        switch (this.selector) {
            // 0 to 3 follow the detail screen's add, delete, products and pallets requests. The
            // cast is made in each case, so a mismatched state throws ClassCastException.
            case 0:
                return ShippingDetailAddPalletResultCollector.clearState((ShippingDetailContract.State) arg);
            case 1:
                return ShippingDetailDeletePalletResultCollector.clearState((ShippingDetailContract.State) arg);
            case 2:
                return ShippingDetailPalletProductsResultCollector.clearState((ShippingDetailContract.State) arg);
            case 3:
                return ShippingDetailPalletsResultCollector.clearLoading((ShippingDetailContract.State) arg);
            case 4:
                // 4 to 19 serve the main-screen request collectors. Some collectors take two
                // selectors, one for the reset and one for another step: 5 and 6 for add shipping
                // pallet, 11 and 12 for create shipping, and 18 and 19 for the pallet update.
                return ShippingAddPalletBarcodeResultCollector.reset((ShippingContract.State) arg);
            case 5:
                return ShippingAddShippingPalletResultCollector.reset((ShippingContract.State) arg);
            case 6:
                return ShippingAddShippingPalletResultCollector.withSuccessMessage((ShippingContract.State) arg);
            case 7:
                return ShippingConfirmShippingResultCollector.resetState((ShippingContract.State) arg);
            case 8:
                return ShippingCreateInvoiceResultCollector.resetState((ShippingContract.State) arg);
            case 9:
                return ShippingCreatePalletResultCollector.resetState((ShippingContract.State) arg);
            case 10:
                return ShippingCreateRsInterfaceResultCollector.resetState((ShippingContract.State) arg);
            case 11:
                return ShippingCreateShippingResultCollector.resetState((ShippingContract.State) arg);
            case 12:
                return ShippingCreateShippingResultCollector.withLoadingState((ShippingContract.State) arg);
            case 13:
                return ShippingDeleteShippingPalletResultCollector.resetState((ShippingContract.State) arg);
            case 14:
                return ShippingPalletProductsResultCollector.clearedState((ShippingContract.State) arg);
            case 15:
                return ShippingListResultCollector.toLoadingState((ShippingContract.State) arg);
            case 16:
                return ShippingRollbackShippingResultCollector.resetState((ShippingContract.State) arg);
            case 17:
                return ShippingScanDriverIdResultCollector.clearLoading((ShippingContract.State) arg);
            case 18:
                return ShippingUpdateShippingPalletResultCollector.applyUpdateCleared((ShippingContract.State) arg);
            case 19:
                return ShippingUpdateShippingPalletResultCollector.applyUpdateStarted((ShippingContract.State) arg);
            case 20:
                // 20 to 26 act on detail-screen UI flags: showing or hiding the sort list, and
                // clearing or hiding the toast, error, delete dialog, pallet products and
                // add-pallet sheet.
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
            // 29 and any other value unmatched above run withRefreshing.
            default:
                return ShippingViewModel.withRefreshing((ShippingContract.State) arg);
        }
    }
}
