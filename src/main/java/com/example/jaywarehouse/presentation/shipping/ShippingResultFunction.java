/*
 * One-argument adapter that forwards a UI value and a captured callback to one of eighteen
 * shipping sheet or list handlers. The selector decides both the handler and the type invoke casts
 * its argument to: F_2 for the change handlers, Throwable for the sheet-hidden handlers, row
 * models for the three selection handlers and SortItem for the default. A wrong argument type
 * surfaces as ClassCastException at call time.
 */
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

    /**
     * Selector first and callback second, the same order as ShippingComposeFunction and
     * ShippingLoaderSupplier.
     */
    public ShippingResultFunction(int i, Function1 callback) {
        this.selector = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Function1 callback = this.callback;
        switch (selector) {
            // 0 is the detail header barcode change. 1 to 6 belong to the add-pallet-quantity
            // actions, where 3, 4 and 5 take a CustomerRow, PalletTypeRow and PalletStatusRow
            // respectively.
            case 0:
                return ShippingDetailListHeader.changeBarcode(callback, (F_2) obj);
            case 1:
                return ShippingAddPalletQuantityActions.onSheetHidden(callback, (Throwable) obj);
            case 2:
                return ShippingAddPalletQuantityActions.onQuantityChange(callback, (F_2) obj);
            case 3:
                return ShippingAddPalletQuantityActions.onCustomerSelected(callback, (CustomerRow) obj);
            case 4:
                return ShippingAddPalletQuantityActions.onPalletTypeSelected(callback, (PalletTypeRow) obj);
            case 5:
                return ShippingAddPalletQuantityActions.onPalletStatusSelected(callback, (PalletStatusRow) obj);
            case 6:
                return ShippingAddPalletQuantityActions.onDescriptionChange(callback, (F_2) obj);
            // 7 to 12 belong to the add-shipping sheet, where 12 is the only one taking a
            // Throwable. 13 is the pallet quantity sheet's hide handler.
            case 7:
                return ShippingAddShippingSheetActions.onDriverNameChange(callback, (F_2) obj);
            case 8:
                return ShippingAddShippingSheetActions.onDriverTinChange(callback, (F_2) obj);
            case 9:
                return ShippingAddShippingSheetActions.onCarNumberChange(callback, (F_2) obj);
            case 10:
                return ShippingAddShippingSheetActions.onTrailerChange(callback, (F_2) obj);
            case 11:
                return ShippingAddShippingSheetActions.onPalletNumberChange(callback, (F_2) obj);
            case 12:
                return ShippingAddShippingSheetActions.onSheetHidden(callback, (Throwable) obj);
            case 13:
                return ShippingPalletQuantitySheetActions.onSheetHidden(callback, (Throwable) obj);
            // 14 is the shipping list search change, and 15 and 16 belong to the
            // update-pallet-quantity actions. Any selector past 16 or below 0 falls to
            // onSortItemSelected and therefore needs a SortItem.
            case 14:
                return ShippingListContent.onSearchChanged(callback, (F_2) obj);
            case 15:
                return ShippingUpdatePalletQuantityActions.onSheetHidden(callback, (Throwable) obj);
            case 16:
                return ShippingUpdatePalletQuantityActions.onQuantityChange(callback, (F_2) obj);
            default:
                return ShippingScreenKt.onSortItemSelected(callback, (SortItem) obj);
        }
    }
}
