package com.example.jaywarehouse.presentation.shipping;

import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The shipping screen's composable lambdas under their compiled name; they are ComposableSingletonsShippingScreenKt's. */
public final class ComposableSingletons$ShippingScreenKt {
    public static final ComposableSingletons$ShippingScreenKt INSTANCE = new ComposableSingletons$ShippingScreenKt();

    private ComposableSingletons$ShippingScreenKt() {
    }

    /** The add button's icon. */
    public final Function0<Unit> getLambda_1$jaywarehouse_release() {
        return ShippingScreenLambdas.addIcon();
    }

    /** Draws one product row of a pallet's products. */
    public final Function2<Integer, PalletManifestProductRow, Unit> getLambda_3$jaywarehouse_release() {
        return ShippingScreenLambdas.productRow();
    }
}
