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
                return RSIntegrationScreenKt$RSContent$5.searchAction(booleanCallback, (F_2) obj);
            case 1:
                return RSIntegrationScreenKt$UpdateDriverBottomSheet$2.onSheetHidden(booleanCallback, (Throwable) obj);
            case 2:
                return RSIntegrationScreenKt$UpdateDriverBottomSheet$2.onDriverChange(booleanCallback, (F_2) obj);
            case 3:
                return RSIntegrationScreenKt$UpdateDriverBottomSheet$2.onDriverTinChange(booleanCallback, (F_2) obj);
            case 4:
                return RSIntegrationScreenKt$UpdateDriverBottomSheet$2.onCarNumberChange(booleanCallback, (F_2) obj);
            case 5:
                return RSIntegrationScreenKt$UpdateDriverBottomSheet$2.onTrailerChange(booleanCallback, (F_2) obj);
            default:
                return RSIntegrationScreenKt.onSortItemSelected(booleanCallback, (SortItem) obj);
        }
    }
}
