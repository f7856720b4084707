/*
 * Applies a captured detail screen event to the current CycleDetailContract.State by calling one
 * CycleDetailViewModel method per selector. The methods cover the keyword, quantity, location,
 * barcode, expiry date, status and selected row. They also cover showing the add sheet, sort list,
 * finish confirmation and date picker. Some methods are reached through more than one selector, so
 * removing or changing a branch means checking every selector that leads to it.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels;

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;

import kotlin.jvm.functions.Function1;

public final class CycleDetailEventReducer implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;
    /**
     * Passed unchanged to whichever method the selector picks, and that method receives it as the
     * general Event type.
     */
    public final CycleDetailContract.Event event;

    public CycleDetailEventReducer(CycleDetailContract.Event event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Selectors 4 and 5 both call applyExpireDate and 1 and 12 both call applyQuantity.
        // Selector 3 shares applyBarcode with the default branch, which is taken by 13 and every
        // other unlisted value.
        switch (this.selector) {
            case 0:
                return CycleDetailViewModel.applyKeyword(this.event, (CycleDetailContract.State) obj);
            case 1:
                return CycleDetailViewModel.applyQuantity(this.event, (CycleDetailContract.State) obj);
            case 2:
                return CycleDetailViewModel.applyLocation(this.event, (CycleDetailContract.State) obj);
            case 3:
                return CycleDetailViewModel.applyBarcode(this.event, (CycleDetailContract.State) obj);
            case 4:
                return CycleDetailViewModel.applyExpireDate(this.event, (CycleDetailContract.State) obj);
            case 5:
                return CycleDetailViewModel.applyExpireDate(this.event, (CycleDetailContract.State) obj);
            case 6:
                return CycleDetailViewModel.applyStatus(this.event, (CycleDetailContract.State) obj);
            case 7:
                return CycleDetailViewModel.applySelectedRow(this.event, (CycleDetailContract.State) obj);
            case 8:
                return CycleDetailViewModel.applyShowAddSheet(this.event, (CycleDetailContract.State) obj);
            case 9:
                return CycleDetailViewModel.applyShowSortList(this.event, (CycleDetailContract.State) obj);
            case 10:
                return CycleDetailViewModel.applyShowConfirmFinish(this.event, (CycleDetailContract.State) obj);
            case 11:
                return CycleDetailViewModel.applyShowDatePicker(this.event, (CycleDetailContract.State) obj);
            case 12:
                return CycleDetailViewModel.applyQuantity(this.event, (CycleDetailContract.State) obj);
            default:
                return CycleDetailViewModel.applyBarcode(this.event, (CycleDetailContract.State) obj);
        }
    }
}
