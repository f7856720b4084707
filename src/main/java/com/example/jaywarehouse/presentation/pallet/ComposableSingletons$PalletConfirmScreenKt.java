package com.example.jaywarehouse.presentation.pallet;

import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The pallet screen's composable lambdas under their compiled name; they are ComposableSingletons'. */
public final class ComposableSingletons$PalletConfirmScreenKt {
    public static final ComposableSingletons$PalletConfirmScreenKt INSTANCE = new ComposableSingletons$PalletConfirmScreenKt();

    private ComposableSingletons$PalletConfirmScreenKt() {
    }

    /** Draws one product row of the pallet's products. */
    public final Function2<Integer, PalletManifestProductRow, Unit> getLambda_2$jaywarehouse_release() {
        return ComposableSingletons.INSTANCE.getPalletProductItem();
    }
}
