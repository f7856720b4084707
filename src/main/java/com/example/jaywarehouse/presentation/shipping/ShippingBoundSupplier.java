package com.example.jaywarehouse.presentation.shipping;

import O.P1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ShippingBoundSupplier implements Function0 {

    public final int selector;
    public final CoroutineScope source;
    public final P1 binding;
    public final Function1 upstream;

    public ShippingBoundSupplier(CoroutineScope coroutineScope, P1 sheetState, Function1 booleanCallback, int i) {
        this.selector = i;
        this.source = coroutineScope;
        this.binding = sheetState;
        this.upstream = booleanCallback;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        CoroutineScope coroutineScope = this.source;
        Function1 booleanCallback = this.upstream;
        P1 sheetState = this.binding;
        switch (selector) {
            case 0:
                return ShippingAddPalletQuantityActions.hideSheetAndDismiss(coroutineScope, sheetState, booleanCallback);
            case 1:
                return ShippingAddShippingSheetActions.hideSheetAndDismiss(coroutineScope, sheetState, booleanCallback);
            case 2:
                return ShippingPalletQuantitySheetActions.hideSheetAndDismiss(coroutineScope, sheetState, booleanCallback);
            default:
                return ShippingUpdatePalletQuantityActions.hideSheetAndDismiss(coroutineScope, sheetState, booleanCallback);
        }
    }
}
