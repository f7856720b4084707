/*
 * Maps a caught Throwable onto screen state for each shipping operation that can fail. The error
 * is captured at construction. invoke() casts its argument to the state type that the chosen
 * handler expects and returns whatever that handler builds from the error and the state. Selectors
 * 0 to 3 work on ShippingDetailContract.State for the detail screen's add-pallet, delete-pallet,
 * pallet-products and pallets requests. The values from 4 upward work on ShippingContract.State
 * for the main screen.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import kotlin.jvm.functions.Function1;

public final class ShippingErrorReducer implements Function1 {
    /**
     * The failure to report. It is handed unchanged to whichever handler runs, always as the first
     * argument.
     */
    public final Throwable error;
    public final int selector;

    public ShippingErrorReducer(Throwable error, int selector) {
        this.selector = selector;
        this.error = error;
    }

    /**
     * The argument type depends on the selector, so each case makes its own cast. Passing a
     * main-screen state with selector 0 to 3, or a detail state with 4 or above, throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        Throwable error = this.error;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            case 0:
                return ShippingDetailAddPalletErrorHandler.withErrorMessage(error, (ShippingDetailContract.State) arg);
            case 1:
                return ShippingDetailDeletePalletErrorHandler.withErrorMessage(error, (ShippingDetailContract.State) arg);
            case 2:
                return ShippingDetailPalletProductsErrorHandler.copyWithErrorMessage(error, (ShippingDetailContract.State) arg);
            case 3:
                return ShippingDetailPalletsErrorHandler.copyWithErrorMessage(error, (ShippingDetailContract.State) arg);
            case 4:
                // 4 and 5 cover adding a pallet by barcode and adding a shipping pallet. The later
                // selectors follow the handler names through confirm, invoice, pallet and RS
                // interface creation, customers, pallet lists, types and statuses, the manifest,
                // rollback and the driver-id scan.
                return ShippingAddPalletBarcodeErrorHandler.withThrowableMessage(error, (ShippingContract.State) arg);
            case 5:
                return ShippingAddShippingPalletErrorHandler.withThrowableMessage(error, (ShippingContract.State) arg);
            case 6:
                return ShippingConfirmShippingErrorHandler.withErrorMessage(error, (ShippingContract.State) arg);
            case 7:
                return ShippingCreateInvoiceErrorHandler.withErrorMessage(error, (ShippingContract.State) arg);
            case 8:
                return ShippingCreatePalletErrorHandler.withErrorMessage(error, (ShippingContract.State) arg);
            case 9:
                return ShippingCreateRsInterfaceErrorHandler.withErrorMessage(error, (ShippingContract.State) arg);
            case 10:
                return ShippingCreateShippingErrorHandler.withErrorMessage(error, (ShippingContract.State) arg);
            case 11:
                return ShippingDeleteShippingPalletErrorHandler.withErrorMessage(error, (ShippingContract.State) arg);
            case 12:
                return ShippingCustomersErrorHandler.withErrorMessage(error, (ShippingContract.State) arg);
            case 13:
                return ShippingPalletListErrorHandler.errorState(error, (ShippingContract.State) arg);
            case 14:
                return ShippingPalletProductsErrorHandler.errorState(error, (ShippingContract.State) arg);
            case 15:
                return ShippingPalletStatusesErrorHandler.errorState(error, (ShippingContract.State) arg);
            case 16:
                return ShippingPalletTypesErrorHandler.toErrorState(error, (ShippingContract.State) arg);
            case 17:
                return ShippingListErrorHandler.toErrorState(error, (ShippingContract.State) arg);
            case 18:
                return ShippingPalletManifestListErrorHandler.toErrorState(error, (ShippingContract.State) arg);
            case 19:
                return ShippingRollbackShippingErrorHandler.withErrorMessage(error, (ShippingContract.State) arg);
            case 20:
                return ShippingScanDriverIdErrorHandler.withErrorMessage(error, (ShippingContract.State) arg);
            // Selector 21, and any value not matched above including negatives, reaches the
            // update-pallet handler.
            default:
                return ShippingUpdateShippingPalletErrorHandler.applyUpdateError(error, (ShippingContract.State) arg);
        }
    }
}
