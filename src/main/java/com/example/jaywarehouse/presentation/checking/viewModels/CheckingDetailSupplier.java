package com.example.jaywarehouse.presentation.checking.viewModels;

// Supplies the nav-back effect of one of the checking view models.
public final class CheckingDetailSupplier implements z2.a_2 {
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
