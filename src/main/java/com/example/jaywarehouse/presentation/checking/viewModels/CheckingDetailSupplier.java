package com.example.jaywarehouse.presentation.checking.viewModels;

import kotlin.jvm.functions.Function0;

// Supplies the nav-back effect of one of the checking view models.
public final class CheckingDetailSupplier implements Function0 {
    public final int switchingField;

    public CheckingDetailSupplier(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return CheckingDetailViewModel.navBackEffect();
            default:
                return CheckingViewModel.navBackEffect();
        }
    }
}
