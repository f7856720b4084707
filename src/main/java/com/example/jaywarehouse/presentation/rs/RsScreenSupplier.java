/*
 * Zero-argument adapter that holds one Kotlin Function and a selector, and when invoked passes the
 * function to a list or screen helper. The field is typed as the general kotlin.Function so one
 * class can carry both Function1 and Function0 callbacks. Invoke narrows it with the cast that
 * matches the case.
 */
package com.example.jaywarehouse.presentation.rs;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RsScreenSupplier implements Function0 {

    public final int selector;
    public final Function callback;

    public RsScreenSupplier(Function obj, int selector) {
        this.selector = selector;
        this.callback = obj;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Function obj = this.callback;
        // Selectors 0 to 8 cast to Function1; 3, 4 and 6 reach the same dismissDriverSheet call,
        // and 7 and 8 both call clearError. Only the default casts to Function0, so any unlisted
        // selector needs a Function0 callback or the cast fails.
        switch (selector) {
            case 0:
                return RSIntegrationListContent.navBackAction((Function1) obj);
            case 1:
                return RSIntegrationListContent.showSortListAction((Function1) obj);
            case 2:
                return RSIntegrationListContent.reachEndAction((Function1) obj);
            case 3:
                return RSIntegrationScreenKt.dismissDriverSheet((Function1) obj);
            case 4:
                return RSIntegrationScreenKt.dismissDriverSheet((Function1) obj);
            case 5:
                return RSIntegrationScreenKt.dismissSortList((Function1) obj);
            case 6:
                return RSIntegrationScreenKt.dismissDriverSheet((Function1) obj);
            case 7:
                return RSIntegrationScreenKt.clearError((Function1) obj);
            case 8:
                return RSIntegrationScreenKt.clearError((Function1) obj);
            default:
                return RSIntegrationScreenKt.handleBack((Function0) obj);
        }
    }
}
