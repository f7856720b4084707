package com.example.jaywarehouse.presentation.rs;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class RsScreenFunction implements Function1 {

    public final int selector;
    public final Function1 callback;

    public RsScreenFunction(int selector, Function1 booleanCallback) {
        this.selector = selector;
        this.callback = booleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Function1 booleanCallback = this.callback;
        switch (selector) {
            case 0:
                return RSIntegrationListContent.searchAction(booleanCallback, (F_2) obj);
            case 1:
                return RSIntegrationUpdateDriverSheetContent.onSheetHidden(booleanCallback, (Throwable) obj);
            case 2:
                return RSIntegrationUpdateDriverSheetContent.onDriverChange(booleanCallback, (F_2) obj);
            case 3:
                return RSIntegrationUpdateDriverSheetContent.onDriverTinChange(booleanCallback, (F_2) obj);
            case 4:
                return RSIntegrationUpdateDriverSheetContent.onCarNumberChange(booleanCallback, (F_2) obj);
            case 5:
                return RSIntegrationUpdateDriverSheetContent.onTrailerChange(booleanCallback, (F_2) obj);
            default:
                return RSIntegrationScreenKt.onSortItemSelected(booleanCallback, (SortItem) obj);
        }
    }
}
