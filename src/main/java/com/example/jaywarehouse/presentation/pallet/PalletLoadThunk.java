package com.example.jaywarehouse.presentation.pallet;

import z2.a_2;

public final class PalletLoadThunk implements a_2 {
    @Override
    public final Object invoke() {
        return PalletConfirmViewModel.navBackEffect();
    }
}
