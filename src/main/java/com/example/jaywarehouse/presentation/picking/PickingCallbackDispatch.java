/*
 * Adapts a single-argument Kotlin function to twenty-one handlers across the picking and purchase
 * order screens. The constructor stores a selector and a downstream callback. On each call, invoke
 * casts the argument to the type the chosen handler expects and forwards the callback with it.
 * Selectors 0 to 15 expect an F_2 or a Throwable, while 16 to 19 and the default expect a
 * SortItem. A value that does not match its selector throws ClassCastException at the cast, before
 * the handler runs.
 */
package com.example.jaywarehouse.presentation.picking;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;
import kotlin.jvm.functions.Function1;

// One-argument lambda shared by the picking screens; the selector picks the target.
public final class PickingCallbackDispatch implements Function1 {
    public final Function1 callback;
    /**
     * Fixed at construction, it decides both the target handler and the cast applied to every
     * argument, so renumbering cases changes behaviour for every instance built with that number.
     */
    public final int selector;

    public PickingCallbackDispatch(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Selectors are matched exactly, and each case returns its handler's result unchanged as
        // the result of invoke.
        switch (selector) {
            case 0:
                return PickingDetailScreenModifySheetContent.onQuantityChanged(this.callback, (F_2) value);
            case 1:
                return PickingDetailScreenModifySheetContent.onModifyError(this.callback, (Throwable) value);
            case 2:
                return PickingDetailScreenPickingSheetContent.onPickConfirmed(this.callback, (F_2) value);
            case 3:
                return PickingDetailScreenPickingSheetContent.onPickSelected(this.callback, (F_2) value);
            case 4:
                return PickingDetailScreenPickingSheetContent.onPickError(this.callback, (Throwable) value);
            case 5:
                return PickingDetailScreenContentBody.search(this.callback, (F_2) value);
            case 6:
                return PickingDetailScreenWasteSheetContent.onWasteChanged(this.callback, (F_2) value);
            case 7:
                return PickingDetailScreenWasteSheetContent.onWasteError(this.callback, (Throwable) value);
            case 8:
                return PickingListBDScreenModifySheetActions.onModifyError(this.callback, (Throwable) value);
            case 9:
                return PickingListBDScreenModifySheetActions.onQuantityChanged(this.callback, (F_2) value);
            case 10:
                return PickingListBDScreenContentActions.search(this.callback, (F_2) value);
            case 11:
                return PickingListBDScreenWasteSheetActions.onWasteChanged(this.callback, (F_2) value);
            case 12:
                return PickingListBDScreenWasteSheetActions.onWasteError(this.callback, (Throwable) value);
            case 13:
                return PickingScreenContentBody.onSearch(this.callback, (F_2) value);
            case 14:
                return PurchaseOrderDetailScreenContentActions.onSearchOrder(this.callback, (F_2) value);
            case 15:
                return PurchaseOrderScreenContentBody.search(this.callback, (F_2) value);
            case 16:
                return PickingDetailScreenKt.onDetailSort(this.callback, (SortItem) value);
            case 17:
                return PickingListBDScreenKt.onListBDSort(this.callback, (SortItem) value);
            case 18:
                return PickingScreenKt.onPickingSort(this.callback, (SortItem) value);
            case 19:
                return PurchaseOrderDetailScreenKt.onOrderDetailSort(this.callback, (SortItem) value);
            // Any selector not listed above, such as 20 or a negative value, lands here, so the
            // argument is cast to SortItem.
            default:
                return PurchaseOrderScreenKt.onOrderSort(this.callback, (SortItem) value);
        }
    }
}
