package com.example.jaywarehouse.presentation.rs;

import Q0.F_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class RsScreenFunction implements Function1 {

    public final int selector;
    public final Function1 upstream;

    public RsScreenFunction(int selector, Function1 booleanCallback) {
        this.selector = selector;
        this.upstream = booleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Function1 booleanCallback = this.upstream;
        switch (selector) {
            case 0:
                return RSIntegrationScreenRSContentClosure5.searchAction(booleanCallback, (F_2) obj);
            case 1:
                return RSIntegrationScreenUpdateDriverBottomSheetClosure2.onSheetHidden(booleanCallback, (Throwable) obj);
            case 2:
                return RSIntegrationScreenUpdateDriverBottomSheetClosure2.onDriverChange(booleanCallback, (F_2) obj);
            case 3:
                return RSIntegrationScreenUpdateDriverBottomSheetClosure2.onDriverTinChange(booleanCallback, (F_2) obj);
            case 4:
                return RSIntegrationScreenUpdateDriverBottomSheetClosure2.onCarNumberChange(booleanCallback, (F_2) obj);
            case 5:
                return RSIntegrationScreenUpdateDriverBottomSheetClosure2.onTrailerChange(booleanCallback, (F_2) obj);
            default:
                return RSIntegrationScreenKt.onSortItemSelected(booleanCallback, (SortItem) obj);
        }
    }
}
