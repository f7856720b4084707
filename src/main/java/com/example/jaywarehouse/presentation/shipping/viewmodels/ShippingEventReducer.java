/*
 * Applies one captured ShippingContract.Event to the main shipping state. invoke() casts its
 * argument to ShippingContract.State and hands the event and the state to the ShippingViewModel
 * helper picked by the selector, then returns the updated state. The event is never inspected
 * here: only the selector decides which helper receives it, so pairing an event with a selector
 * whose helper reads a different event kind is not caught at this point.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import kotlin.jvm.functions.Function1;

public final class ShippingEventReducer implements Function1 {
    public final ShippingContract.Event event;
    /**
     * Values 0 to 23 are matched explicitly. 24 and every unmatched value, negatives included, run
     * withCustomersKeyword.
     */
    public final int selector;

    public ShippingEventReducer(ShippingContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        ShippingContract.Event event = this.event;
        ShippingContract.State state = (ShippingContract.State) arg;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            // Cases 0 to 14 cover the search keyword, the shipping selection and the form fields
            // for driver, car, customer, pallet type, status, barcode and quantity, shipping
            // number, date, plate and invoice.
            case 0:
                return ShippingViewModel.withKeyword(event, state);
            case 1:
                return ShippingViewModel.withSelectedShipping(event, state);
            case 2:
                return ShippingViewModel.withDriverName(event, state);
            case 3:
                return ShippingViewModel.withDriverId(event, state);
            case 4:
                return ShippingViewModel.withCarNumber(event, state);
            case 5:
                return ShippingViewModel.withCustomer(event, state);
            case 6:
                return ShippingViewModel.withPalletType(event, state);
            case 7:
                return ShippingViewModel.withPalletStatus(event, state);
            case 8:
                return ShippingViewModel.withPalletBarcode(event, state);
            case 9:
                return ShippingViewModel.withPalletQuantity(event, state);
            case 10:
                return ShippingViewModel.withPalletToDelete(event, state);
            case 11:
                return ShippingViewModel.withShippingNumber(event, state);
            case 12:
                return ShippingViewModel.withShippingDate(event, state);
            case 13:
                return ShippingViewModel.withPlateNumber(event, state);
            case 14:
                return ShippingViewModel.withInvoiceNumber(event, state);
            // Both 10 and 15 call withPalletToDelete, so either selector yields the same state
            // change for the same event.
            case 15:
                return ShippingViewModel.withPalletToDelete(event, state);
            // 16 to 23 record the pallet to update, the shipping chosen for confirm, rollback,
            // invoice or RS interface, and whether the product list, pallet list and manifest are
            // shown.
            case 16:
                return ShippingViewModel.withPalletToUpdate(event, state);
            case 17:
                return ShippingViewModel.withPalletProductsShown(event, state);
            case 18:
                return ShippingViewModel.withShippingToConfirm(event, state);
            case 19:
                return ShippingViewModel.withShippingToRollback(event, state);
            case 20:
                return ShippingViewModel.withShippingToInvoice(event, state);
            case 21:
                return ShippingViewModel.withShippingForRsInterface(event, state);
            case 22:
                return ShippingViewModel.withPalletListShown(event, state);
            case 23:
                return ShippingViewModel.withManifestShown(event, state);
            default:
                return ShippingViewModel.withCustomersKeyword(event, state);
        }
    }
}
