package com.example.jaywarehouse.presentation.shipping;

import Q0.F_2;

import com.example.jaywarehouse.data.checking.models.PalletStatusRow;
import com.example.jaywarehouse.data.shipping.models.CustomerRow;
import com.example.jaywarehouse.data.shipping.models.PalletTypeRow;
import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class ShippingResultFunction implements Function1 {

    public final int selector;
    public final Function1 upstream;

    public ShippingResultFunction(int i, Function1 booleanCallback) {
        this.selector = i;
        this.upstream = booleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Function1 booleanCallback = this.upstream;
        switch (selector) {
            case 0:
                return ShippingDetailScreenShippingDetailContentClosure6x1x3.changeBarcode(booleanCallback, (F_2) obj);
            case 1:
                return ShippingScreenAddPalletQuantity2.onSheetHidden(booleanCallback, (Throwable) obj);
            case 2:
                return ShippingScreenAddPalletQuantity2.onQuantityChange(booleanCallback, (F_2) obj);
            case 3:
                return ShippingScreenAddPalletQuantity2.onCustomerSelected(booleanCallback, (CustomerRow) obj);
            case 4:
                return ShippingScreenAddPalletQuantity2.onPalletTypeSelected(booleanCallback, (PalletTypeRow) obj);
            case 5:
                return ShippingScreenAddPalletQuantity2.onPalletStatusSelected(booleanCallback, (PalletStatusRow) obj);
            case 6:
                return ShippingScreenAddPalletQuantity2.onDescriptionChange(booleanCallback, (F_2) obj);
            case 7:
                return ShippingScreenAddShippingBottomSheet2.onDriverNameChange(booleanCallback, (F_2) obj);
            case 8:
                return ShippingScreenAddShippingBottomSheet2.onDriverTinChange(booleanCallback, (F_2) obj);
            case 9:
                return ShippingScreenAddShippingBottomSheet2.onCarNumberChange(booleanCallback, (F_2) obj);
            case 10:
                return ShippingScreenAddShippingBottomSheet2.onTrailerChange(booleanCallback, (F_2) obj);
            case 11:
                return ShippingScreenAddShippingBottomSheet2.onPalletNumberChange(booleanCallback, (F_2) obj);
            case 12:
                return ShippingScreenAddShippingBottomSheet2.onSheetHidden(booleanCallback, (Throwable) obj);
            case 13:
                return ShippingScreenPalletQuantityBottomSheet2.onSheetHidden(booleanCallback, (Throwable) obj);
            case 14:
                return ShippingContentLambda.onSearchChanged(booleanCallback, (F_2) obj);
            case 15:
                return ShippingScreenUpdatePalletQuantity2.onSheetHidden(booleanCallback, (Throwable) obj);
            case 16:
                return ShippingScreenUpdatePalletQuantity2.onQuantityChange(booleanCallback, (F_2) obj);
            default:
                return ShippingScreenKt.onSortItemSelected(booleanCallback, (SortItem) obj);
        }
    }
}
