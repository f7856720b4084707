package com.example.jaywarehouse.presentation.shipping;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingComposeFunction implements Function0 {

    public final int selector;
    public final Function1 callback;

    public ShippingComposeFunction(int i, Function1 booleanCallback) {
        this.selector = i;
        this.callback = booleanCallback;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Function1 booleanCallback = this.callback;
        switch (selector) {
            case 0:
                return ShippingDetailListContent.navBackAction(booleanCallback);
            case 1:
                return ShippingDetailListHeader.onScanClick(booleanCallback);
            case 2:
                return ShippingDetailListHeader.onScanAction(booleanCallback);
            case 3:
                return ShippingAddPalletQuantityActions.onDismissRequest(booleanCallback);
            case 4:
                return ShippingAddPalletQuantityActions.onSubmitClick(booleanCallback);
            case 5:
                return ShippingAddShippingSheetActions.onDismissRequest(booleanCallback);
            case 6:
                return ShippingAddShippingSheetActions.onSubmitClick(booleanCallback);
            case 7:
                return ShippingAddShippingSheetActions.onShowCustomers(booleanCallback);
            case 8:
                return ShippingAddShippingSheetActions.onShowDrivers(booleanCallback);
            case 9:
                return ShippingAddShippingSheetActions.onShowPallets(booleanCallback);
            case 10:
                return ShippingPalletQuantitySheetActions.onDismissRequest(booleanCallback);
            case 11:
                return ShippingListContent.navBack(booleanCallback);
            case 12:
                return ShippingListContent.showFilterList(booleanCallback);
            case 13:
                return ShippingListContent.reachEnd(booleanCallback);
            case 14:
                return ShippingListContent.showAddDialog(booleanCallback);
            case 15:
                return ShippingDetailScreenKt.dismissPalletSheet(booleanCallback);
            case 16:
                return ShippingDetailScreenKt.dismissDeleteDialog(booleanCallback);
            case 17:
                return ShippingDetailScreenKt.dismissSortList(booleanCallback);
            case 18:
                return ShippingDetailScreenKt.clearError(booleanCallback);
            case 19:
                return ShippingDetailScreenKt.clearToast(booleanCallback);
            case 20:
                return ShippingScreenKt.dismissSortList(booleanCallback);
            case 21:
                return ShippingScreenKt.dismissAddSheet(booleanCallback);
            case 22:
                return ShippingScreenKt.dismissQuantitySheet(booleanCallback);
            case 23:
                return ShippingScreenKt.dismissUpdateSheet(booleanCallback);
            case 24:
                return ShippingScreenKt.dismissPalletSheet(booleanCallback);
            case 25:
                return ShippingScreenKt.clearError(booleanCallback);
            case 26:
                return ShippingScreenKt.clearToast(booleanCallback);
            case 27:
                return ShippingScreenKt.dismissDeleteDialog(booleanCallback);
            case 28:
                return ShippingScreenKt.dismissConfirmDialog(booleanCallback);
            default:
                return ShippingScreenKt.dismissProductSheet(booleanCallback);
        }
    }
}
