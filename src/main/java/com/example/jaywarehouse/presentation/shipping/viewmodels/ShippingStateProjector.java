/*
 * Maps a selector to a main-screen state transform that needs no captured data. invoke() casts the
 * argument to ShippingContract.State once and returns the result of the chosen ShippingViewModel
 * helper.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import kotlin.jvm.functions.Function1;

public final class ShippingStateProjector implements Function1 {
    public final int selector;

    public ShippingStateProjector(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        ShippingContract.State state = (ShippingContract.State) arg;
        // One shared lambda class; selector selects the body to run.
        switch (selector) {
            case 0:
                return ShippingViewModel.hideSortList(state);
            case 1:
                return ShippingViewModel.showSortList(state);
            case 2:
                return ShippingViewModel.hideAddShippingSheet(state);
            case 3:
                return ShippingViewModel.showAddShippingSheet(state);
            case 4:
                return ShippingViewModel.hideConfirmDialog(state);
            case 5:
                // 5, 7, 9, 11 and 16 all call unchangedState, so each of those selectors returns
                // whatever that helper gives for the incoming state.
                return ShippingViewModel.unchangedState(state);
            case 6:
                return ShippingViewModel.hideRollbackDialog(state);
            case 7:
                return ShippingViewModel.unchangedState(state);
            case 8:
                return ShippingViewModel.hideInvoiceDialog(state);
            case 9:
                return ShippingViewModel.unchangedState(state);
            case 10:
                return ShippingViewModel.hidePalletQuantitySheet(state);
            case 11:
                return ShippingViewModel.unchangedState(state);
            case 12:
                return ShippingViewModel.clearToast(state);
            case 13:
                return ShippingViewModel.clearError(state);
            case 14:
                return ShippingViewModel.hideCreatePalletSheet(state);
            case 15:
                return ShippingViewModel.showCreatePalletSheet(state);
            case 16:
                return ShippingViewModel.unchangedState(state);
            case 17:
                return ShippingViewModel.hideDeletePalletDialog(state);
            // 10 and 18 both hide the pallet quantity sheet, and 17 and 21 both hide the
            // delete-pallet dialog, so separate selectors have the same effect.
            case 18:
                return ShippingViewModel.hidePalletQuantitySheet(state);
            case 19:
                return ShippingViewModel.hideRsInterfaceDialog(state);
            case 20:
                return ShippingViewModel.showRsInterfaceDialog(state);
            case 21:
                return ShippingViewModel.hideDeletePalletDialog(state);
            // 22 and any other unmatched value, negatives included, load the next page.
            default:
                return ShippingViewModel.loadNextPage(state);
        }
    }
}
