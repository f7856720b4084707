/*
 * Returns a navigate-back effect on demand: selector 0 asks CheckingDetailViewModel, and any other
 * value asks CheckingViewModel.
 */
package com.example.jaywarehouse.presentation.checking.viewModels;

import kotlin.jvm.functions.Function0;

// Supplies the nav-back effect of one of the checking view models.
public final class CheckingDetailSupplier implements Function0 {
    public final int selector;

    public CheckingDetailSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CheckingDetailViewModel.navBackEffect();
            default:
                return CheckingViewModel.navBackEffect();
        }
    }
}
