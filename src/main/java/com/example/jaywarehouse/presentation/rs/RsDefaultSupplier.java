package com.example.jaywarehouse.presentation.rs;

import kotlin.jvm.functions.Function0;

public final class RsDefaultSupplier implements Function0 {

    public final int selector;

    public RsDefaultSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RSIntegrationScreenKt$UpdateDriverBottomSheet$2.noOpClick();
            case 1:
                return RSIntegrationScreenKt$UpdateDriverBottomSheet$2.noOpDismiss();
            case 2:
                return RSIntegrationScreenKt$UpdateDriverBottomSheet$2.noOpAction();
            default:
                return RSIntegrationViewModel.navBackEffect();
        }
    }
}
