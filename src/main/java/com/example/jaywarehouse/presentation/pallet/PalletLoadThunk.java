/*
 * A stateless callback whose invoke always returns the result of
 * PalletConfirmViewModel.navBackEffect.
 */
package com.example.jaywarehouse.presentation.pallet;

import kotlin.jvm.functions.Function0;

public final class PalletLoadThunk implements Function0 {
    @Override
    public final Object invoke() {
        return PalletConfirmViewModel.navBackEffect();
    }
}
