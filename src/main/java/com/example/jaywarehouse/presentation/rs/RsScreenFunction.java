/*
 * One-argument adapter that forwards a UI input, together with a captured callback, to a screen
 * helper. The selector picks the helper and with it the expected argument type. Most cases take an
 * F_2 value, selector 1 takes a Throwable and the default takes a SortItem.
 */
package com.example.jaywarehouse.presentation.rs;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class RsScreenFunction implements Function1 {

    public final int selector;
    public final Function1 callback;

    /**
     * Selector precedes the callback here, while RsScreenSupplier takes them the other way round.
     */
    public RsScreenFunction(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Function1 callback = this.callback;
        // An argument whose type does not match the selected case throws ClassCastException inside
        // invoke. A null argument passes any of these casts unchanged and reaches the helper as
        // null.
        switch (selector) {
            case 0:
                return RSIntegrationListContent.searchAction(callback, (F_2) obj);
            case 1:
                return RSIntegrationUpdateDriverSheetContent.onSheetHidden(callback, (Throwable) obj);
            case 2:
                return RSIntegrationUpdateDriverSheetContent.onDriverChange(callback, (F_2) obj);
            case 3:
                return RSIntegrationUpdateDriverSheetContent.onDriverTinChange(callback, (F_2) obj);
            case 4:
                return RSIntegrationUpdateDriverSheetContent.onCarNumberChange(callback, (F_2) obj);
            case 5:
                return RSIntegrationUpdateDriverSheetContent.onTrailerChange(callback, (F_2) obj);
            default:
                return RSIntegrationScreenKt.onSortItemSelected(callback, (SortItem) obj);
        }
    }
}
