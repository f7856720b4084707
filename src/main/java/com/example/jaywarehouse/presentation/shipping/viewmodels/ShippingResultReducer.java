/*
 * Turns a captured BaseResult from a shipping request into the next screen state. invoke() casts
 * its argument to the state type of the chosen collector and returns what that collector builds
 * from the result and the state. Selectors 0 to 8 take detail state and the rest take main state.
 * Most operations occupy a run of consecutive selectors, one for each way the result is read. The
 * selector, not this class, therefore decides whether the result is treated as an error, a success
 * or a refusal.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import kotlin.jvm.functions.Function1;

public final class ShippingResultReducer implements Function1 {
    /**
     * The same result object goes to every branch. Nothing here inspects it, so a selector that
     * does not match the outcome is not detected in this class.
     */
    public final BaseResult result;
    public final int selector;

    public ShippingResultReducer(BaseResult baseResult, int selector) {
        this.selector = selector;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        BaseResult baseResult = this.result;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            // The first selector of each run calls withErrorMessage. The later ones call the
            // collector's other variants, such as withPalletRows at 7 or withRefusalMessage at 26
            // and 28.
            case 0:
                return ShippingDetailAddPalletResultCollector.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 1:
                return ShippingDetailAddPalletResultCollector.withSuccessMessage(baseResult, (ShippingDetailContract.State) arg);
            case 2:
                return ShippingDetailAddPalletResultCollector.withFirstMessage(baseResult, (ShippingDetailContract.State) arg);
            case 3:
                return ShippingDetailDeletePalletResultCollector.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 4:
                return ShippingDetailDeletePalletResultCollector.withSuccessMessage(baseResult, (ShippingDetailContract.State) arg);
            case 5:
                return ShippingDetailDeletePalletResultCollector.withFirstMessage(baseResult, (ShippingDetailContract.State) arg);
            case 6:
                return ShippingDetailPalletProductsResultCollector.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            case 7:
                return ShippingDetailPalletProductsResultCollector.withPalletRows(baseResult, (ShippingDetailContract.State) arg);
            case 8:
                return ShippingDetailPalletsResultCollector.withErrorMessage(baseResult, (ShippingDetailContract.State) arg);
            // Main-screen runs are pallet barcode 9 and 10, add shipping pallet 11 and 12, confirm
            // 13 to 15, invoice 16 to 18, create pallet 19 to 21, RS interface 22 to 24, create
            // shipping 25 and 26, and delete shipping pallet 27 and 28.
            case 9:
                return ShippingAddPalletBarcodeResultCollector.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 10:
                return ShippingAddPalletBarcodeResultCollector.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 11:
                return ShippingAddShippingPalletResultCollector.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 12:
                return ShippingAddShippingPalletResultCollector.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 13:
                return ShippingConfirmShippingResultCollector.withErrorMessage(baseResult, (ShippingContract.State) arg);
            // For example, a confirm result sent with selector 14 reaches
            // ShippingConfirmShippingResultCollector.withSuccessMessage together with the current
            // main state.
            case 14:
                return ShippingConfirmShippingResultCollector.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 15:
                return ShippingConfirmShippingResultCollector.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 16:
                return ShippingCreateInvoiceResultCollector.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 17:
                return ShippingCreateInvoiceResultCollector.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 18:
                return ShippingCreateInvoiceResultCollector.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 19:
                return ShippingCreatePalletResultCollector.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 20:
                return ShippingCreatePalletResultCollector.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 21:
                return ShippingCreatePalletResultCollector.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 22:
                return ShippingCreateRsInterfaceResultCollector.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 23:
                return ShippingCreateRsInterfaceResultCollector.withSuccessMessage(baseResult, (ShippingContract.State) arg);
            case 24:
                return ShippingCreateRsInterfaceResultCollector.withResultMessage(baseResult, (ShippingContract.State) arg);
            case 25:
                return ShippingCreateShippingResultCollector.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 26:
                return ShippingCreateShippingResultCollector.withRefusalMessage(baseResult, (ShippingContract.State) arg);
            case 27:
                return ShippingDeleteShippingPalletResultCollector.withErrorMessage(baseResult, (ShippingContract.State) arg);
            case 28:
                return ShippingDeleteShippingPalletResultCollector.withRefusalMessage(baseResult, (ShippingContract.State) arg);
            // 29 and every unmatched value go to ShippingCustomersResultCollector.errorState, the
            // only collector here that has a single selector.
            default:
                return ShippingCustomersResultCollector.errorState(baseResult, (ShippingContract.State) arg);
        }
    }
}
