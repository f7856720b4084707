package com.example.jaywarehouse.presentation.shipping;

import Q0.F_2;

import com.example.jaywarehouse.data.checking.models.PalletStatusRow;
import com.example.jaywarehouse.data.shipping.models.CustomerRow;
import com.example.jaywarehouse.data.shipping.models.PalletTypeRow;
import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class ShippingResultFunction implements Function1 {

    public final int selector;
    public final Function1 callback;

    public ShippingResultFunction(int i, Function1 booleanCallback) {
        this.selector = i;
        this.callback = booleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Function1 booleanCallback = this.callback;
        switch (selector) {
            case 0:
                return ShippingDetailListHeader.changeBarcode(booleanCallback, (F_2) obj);
            case 1:
                return ShippingAddPalletQuantityActions.onSheetHidden(booleanCallback, (Throwable) obj);
            case 2:
                return ShippingAddPalletQuantityActions.onQuantityChange(booleanCallback, (F_2) obj);
            case 3:
                return ShippingAddPalletQuantityActions.onCustomerSelected(booleanCallback, (CustomerRow) obj);
            case 4:
                return ShippingAddPalletQuantityActions.onPalletTypeSelected(booleanCallback, (PalletTypeRow) obj);
            case 5:
                return ShippingAddPalletQuantityActions.onPalletStatusSelected(booleanCallback, (PalletStatusRow) obj);
            case 6:
                return ShippingAddPalletQuantityActions.onDescriptionChange(booleanCallback, (F_2) obj);
            case 7:
                return ShippingAddShippingSheetActions.onDriverNameChange(booleanCallback, (F_2) obj);
            case 8:
                return ShippingAddShippingSheetActions.onDriverTinChange(booleanCallback, (F_2) obj);
            case 9:
                return ShippingAddShippingSheetActions.onCarNumberChange(booleanCallback, (F_2) obj);
            case 10:
                return ShippingAddShippingSheetActions.onTrailerChange(booleanCallback, (F_2) obj);
            case 11:
                return ShippingAddShippingSheetActions.onPalletNumberChange(booleanCallback, (F_2) obj);
            case 12:
                return ShippingAddShippingSheetActions.onSheetHidden(booleanCallback, (Throwable) obj);
            case 13:
                return ShippingPalletQuantitySheetActions.onSheetHidden(booleanCallback, (Throwable) obj);
            case 14:
                return ShippingListContent.onSearchChanged(booleanCallback, (F_2) obj);
            case 15:
                return ShippingUpdatePalletQuantityActions.onSheetHidden(booleanCallback, (Throwable) obj);
            case 16:
                return ShippingUpdatePalletQuantityActions.onQuantityChange(booleanCallback, (F_2) obj);
            default:
                return ShippingScreenKt.onSortItemSelected(booleanCallback, (SortItem) obj);
        }
    }
}
