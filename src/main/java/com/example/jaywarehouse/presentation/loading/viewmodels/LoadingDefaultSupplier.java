/*
 * Returns, as a zero-argument Kotlin Function0, the navBackEffect of one of three loading
 * view-model classes, chosen by index; nothing else is captured, so invoke() can be called any
 * number of times.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels;

import kotlin.jvm.functions.Function0;

public final class LoadingDefaultSupplier implements Function0 {
    // Selects which supplier invoke() delegates to.
    public final int index;

    public LoadingDefaultSupplier(final int index) {
        super();
        this.index = index;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            default: {
                // Every index except 0 and 1 reaches this branch and gets the list view model's
                // effect.
                return LoadingViewModel.navBackEffect();
            }
            case 1: {
                return LoadingDetailViewModel.navBackEffect();
            }
            case 0: {
                return LoadingDetailViewModelDetailsResultCollector.navBackEffect();
            }
        }
    }
}
