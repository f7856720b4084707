package com.example.jaywarehouse.presentation.shipping;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingRowFunction implements Function2 {

    public final int selector;
    public final ShippingContract.State state;
    public final Function1 upstream;
    public final int index;

    public ShippingRowFunction(ShippingContract.State state, Function1 booleanCallback, int i, int i2) {
        this.selector = i2;
        this.state = state;
        this.upstream = booleanCallback;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        int intValue = this.index;
        Function1 booleanCallback = this.upstream;
        ShippingContract.State state = this.state;
        Composer composer = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        switch (selector) {
            case 0:
                return ShippingScreenKt.recomposeAddShippingBottomSheet(state, booleanCallback, intValue, composer, intValue2);
            case 1:
                return ShippingScreenKt.recomposeAddPalletQuantity(state, booleanCallback, intValue, composer, intValue2);
            case 2:
                return ShippingScreenKt.recomposePalletQuantityBottomSheet(state, booleanCallback, intValue, composer, intValue2);
            case 3:
                return ShippingScreenKt.recomposeUpdatePalletQuantity(state, booleanCallback, intValue, composer, intValue2);
            default:
                return ShippingScreenKt.recomposeShippingContent(state, booleanCallback, intValue, composer, intValue2);
        }
    }
}
