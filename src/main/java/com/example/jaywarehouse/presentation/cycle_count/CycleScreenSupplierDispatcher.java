/*
 * Zero-argument dispatcher for the cycle count screens' button and list actions: each selector
 * names one static action, and invoke hands it the stored callback and returns its result. Several
 * actions can be reached through two selectors. For example, onBackClick is reached by 3 and 11,
 * onFinishClick by 6 and 18, onShowSortList by 4 and 13, onShowAddSheet by 5 and 15, and
 * onBackPressed by 8 and 20. So the number alone does not identify a unique action.
 */
package com.example.jaywarehouse.presentation.cycle_count;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CycleScreenSupplierDispatcher implements Function0 {
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Function1 callback;

    public CycleScreenSupplierDispatcher(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.selector) {
            // Selectors 0 to 2 drive the add sheet's add button and date picker, while 3 to 7 and
            // 11 to 19 act on the detail screen through CycleDetailScreenKt.
            case 0:
                return CycleDetailAddSheetActions.onAddClick(this.callback);
            case 1:
                return CycleDetailAddSheetActions.onShowDatePicker(this.callback);
            case 2:
                return CycleDetailAddSheetActions.onHideDatePicker(this.callback);
            case 3:
                return CycleDetailScreenKt.onBackClick(this.callback);
            case 4:
                return CycleDetailScreenKt.onShowSortList(this.callback);
            case 5:
                return CycleDetailScreenKt.onShowAddSheet(this.callback);
            case 6:
                return CycleDetailScreenKt.onFinishClick(this.callback);
            case 7:
                return CycleDetailScreenKt.onReachedEnd(this.callback);
            // Selectors 8 to 10 and 20 onward work on the cycle list screen through
            // CycleScreenListActions and CycleScreenKt.
            case 8:
                return CycleScreenListActions.onBackPressed(this.callback);
            case 9:
                return CycleScreenListActions.onShowSortList(this.callback);
            case 10:
                return CycleScreenListActions.onReachedEnd(this.callback);
            case 11:
                return CycleDetailScreenKt.onBackClick(this.callback);
            case 12:
                return CycleDetailScreenKt.onRefresh(this.callback);
            case 13:
                return CycleDetailScreenKt.onShowSortList(this.callback);
            case 14:
                return CycleDetailScreenKt.onHideSortList(this.callback);
            case 15:
                return CycleDetailScreenKt.onShowAddSheet(this.callback);
            case 16:
                return CycleDetailScreenKt.onHideAddSheet(this.callback);
            case 17:
                return CycleDetailScreenKt.onHideCountSheet(this.callback);
            case 18:
                return CycleDetailScreenKt.onFinishClick(this.callback);
            case 19:
                return CycleDetailScreenKt.onHideFinishConfirm(this.callback);
            case 20:
                return CycleScreenListActions.onBackPressed(this.callback);
            case 21:
                return CycleScreenKt.onRefresh(this.callback);
            // Any selector above 21 or below 0 reaches onHideSortList, so an out-of-range value
            // hides the list's sort list instead of throwing.
            default:
                return CycleScreenKt.onHideSortList(this.callback);
        }
    }
}
