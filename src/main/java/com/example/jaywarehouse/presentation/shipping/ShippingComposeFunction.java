/*
 * Zero-argument function that binds one callback to one of thirty shipping screen actions, so a UI
 * element can receive a ready action without a separate class per handler. Invoking it passes the
 * stored callback to the helper picked by the selector and returns that helper's result. Selector
 * ranges cluster by owner: the detail list and header, then three sheet action groups, the
 * shipping list, the detail screen and finally the main shipping screen.
 */
package com.example.jaywarehouse.presentation.shipping;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingComposeFunction implements Function0 {

    public final int selector;
    public final Function1 callback;

    /**
     * Selector first and callback second. The callback is the only captured value and is shared by
     * every branch.
     */
    public ShippingComposeFunction(int i, Function1 callback) {
        this.selector = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Function1 callback = this.callback;
        // 0 to 2 act on the detail list and its header, 3 and 4 on the add-pallet-quantity sheet,
        // 5 to 9 on the add-shipping sheet, and 10 on the pallet quantity sheet.
        switch (selector) {
            case 0:
                return ShippingDetailListContent.navBackAction(callback);
            case 1:
                return ShippingDetailListHeader.onScanClick(callback);
            case 2:
                return ShippingDetailListHeader.onScanAction(callback);
            case 3:
                return ShippingAddPalletQuantityActions.onDismissRequest(callback);
            case 4:
                return ShippingAddPalletQuantityActions.onSubmitClick(callback);
            case 5:
                return ShippingAddShippingSheetActions.onDismissRequest(callback);
            case 6:
                return ShippingAddShippingSheetActions.onSubmitClick(callback);
            case 7:
                return ShippingAddShippingSheetActions.onShowCustomers(callback);
            case 8:
                return ShippingAddShippingSheetActions.onShowDrivers(callback);
            case 9:
                return ShippingAddShippingSheetActions.onShowPallets(callback);
            case 10:
                return ShippingPalletQuantitySheetActions.onDismissRequest(callback);
            // 11 to 14 belong to the shipping list, 15 to 19 to the detail screen's dismiss and
            // clear handlers, and 20 onward to the main shipping screen.
            case 11:
                return ShippingListContent.navBack(callback);
            case 12:
                return ShippingListContent.showFilterList(callback);
            case 13:
                return ShippingListContent.reachEnd(callback);
            case 14:
                return ShippingListContent.showAddDialog(callback);
            case 15:
                return ShippingDetailScreenKt.dismissPalletSheet(callback);
            case 16:
                return ShippingDetailScreenKt.dismissDeleteDialog(callback);
            case 17:
                return ShippingDetailScreenKt.dismissSortList(callback);
            case 18:
                return ShippingDetailScreenKt.clearError(callback);
            case 19:
                return ShippingDetailScreenKt.clearToast(callback);
            case 20:
                return ShippingScreenKt.dismissSortList(callback);
            case 21:
                return ShippingScreenKt.dismissAddSheet(callback);
            case 22:
                return ShippingScreenKt.dismissQuantitySheet(callback);
            case 23:
                return ShippingScreenKt.dismissUpdateSheet(callback);
            case 24:
                return ShippingScreenKt.dismissPalletSheet(callback);
            case 25:
                return ShippingScreenKt.clearError(callback);
            case 26:
                return ShippingScreenKt.clearToast(callback);
            case 27:
                return ShippingScreenKt.dismissDeleteDialog(callback);
            case 28:
                return ShippingScreenKt.dismissConfirmDialog(callback);
            // Any selector above 28 or below 0 lands on dismissProductSheet, so a caller passing a
            // wrong number gets this action rather than an error.
            default:
                return ShippingScreenKt.dismissProductSheet(callback);
        }
    }
}
