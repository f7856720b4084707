/*
 * Single-argument dispatcher that routes one value from the cycle count screens to a static
 * handler, passing the stored callback along with it. The selector decides both the handler and
 * the type invoke casts its argument to. The argument is a Throwable for 0 and 6, a
 * ProductStatusRow for 4, a SortItem for 10 and every unlisted value, and an F_2 for the rest.
 */
package com.example.jaywarehouse.presentation.cycle_count;

import Q0.F_2;

import com.example.jaywarehouse.data.transfer.models.ProductStatusRow;
import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class CycleScreenCallbackDispatcher implements Function1 {
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Function1 callback;

    public CycleScreenCallbackDispatcher(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Selectors 0 to 5 feed the add sheet's handlers and 6 and 7 feed the count sheet's.
            // Selectors 8 to 10 and the default feed the search and sort handlers of the detail
            // and list screens.
            case 0:
                return CycleDetailAddSheetActions.onHideCompleted(this.callback, (Throwable) obj);
            case 1:
                return CycleDetailAddSheetActions.onProductCodeChange(this.callback, (F_2) obj);
            case 2:
                return CycleDetailAddSheetActions.onQuantityChange(this.callback, (F_2) obj);
            case 3:
                return CycleDetailAddSheetActions.onLocationChange(this.callback, (F_2) obj);
            case 4:
                return CycleDetailAddSheetActions.onStatusSelected(this.callback, (ProductStatusRow) obj);
            case 5:
                return CycleDetailAddSheetActions.onBatchChange(this.callback, (F_2) obj);
            case 6:
                return CycleDetailCountSheetActions.onHideCompleted(this.callback, (Throwable) obj);
            case 7:
                return CycleDetailCountSheetActions.onQuantityChange(this.callback, (F_2) obj);
            case 8:
                return CycleDetailScreenKt.onSearch(this.callback, (F_2) obj);
            case 9:
                return CycleScreenListActions.onSearch(this.callback, (F_2) obj);
            case 10:
                return CycleDetailScreenKt.onSortItemSelected(this.callback, (SortItem) obj);
            default:
                // Every selector outside 0 to 10, negative ones included, lands here, so an
                // argument that is not a SortItem throws ClassCastException.
                return CycleScreenKt.onSortItemSelected(this.callback, (SortItem) obj);
        }
    }
}
