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
                return ShippingDetailScreenKt$ShippingDetailContent$6$1$3.changeBarcode(booleanCallback, (F_2) obj);
            case 1:
                return ShippingScreenKt$AddPalletQuantity$2.onSheetHidden(booleanCallback, (Throwable) obj);
            case 2:
                return ShippingScreenKt$AddPalletQuantity$2.onQuantityChange(booleanCallback, (F_2) obj);
            case 3:
                return ShippingScreenKt$AddPalletQuantity$2.onCustomerSelected(booleanCallback, (CustomerRow) obj);
            case 4:
                return ShippingScreenKt$AddPalletQuantity$2.onPalletTypeSelected(booleanCallback, (PalletTypeRow) obj);
            case 5:
                return ShippingScreenKt$AddPalletQuantity$2.onPalletStatusSelected(booleanCallback, (PalletStatusRow) obj);
            case 6:
                return ShippingScreenKt$AddPalletQuantity$2.onDescriptionChange(booleanCallback, (F_2) obj);
            case 7:
                return ShippingScreenKt$AddShippingBottomSheet$2.onDriverNameChange(booleanCallback, (F_2) obj);
            case 8:
                return ShippingScreenKt$AddShippingBottomSheet$2.onDriverTinChange(booleanCallback, (F_2) obj);
            case 9:
                return ShippingScreenKt$AddShippingBottomSheet$2.onCarNumberChange(booleanCallback, (F_2) obj);
            case 10:
                return ShippingScreenKt$AddShippingBottomSheet$2.onTrailerChange(booleanCallback, (F_2) obj);
            case 11:
                return ShippingScreenKt$AddShippingBottomSheet$2.onPalletNumberChange(booleanCallback, (F_2) obj);
            case 12:
                return ShippingScreenKt$AddShippingBottomSheet$2.onSheetHidden(booleanCallback, (Throwable) obj);
            case 13:
                return ShippingScreenKt$PalletQuantityBottomSheet$2.onSheetHidden(booleanCallback, (Throwable) obj);
            case 14:
                return ShippingScreenKt$ShippingContent$6.onSearchChanged(booleanCallback, (F_2) obj);
            case 15:
                return ShippingScreenKt$UpdatePalletQuantity$2.onSheetHidden(booleanCallback, (Throwable) obj);
            case 16:
                return ShippingScreenKt$UpdatePalletQuantity$2.onQuantityChange(booleanCallback, (F_2) obj);
            default:
                return ShippingScreenKt.onSortItemSelected(booleanCallback, (SortItem) obj);
        }
    }
}
