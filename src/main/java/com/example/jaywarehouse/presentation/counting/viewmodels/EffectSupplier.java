/*
 * A no-argument function that, on invoke, returns the effect object built by one of five static
 * navBackEffect factories, chosen by selector; nothing else is captured.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import kotlin.jvm.functions.Function0;

// Shared supplier; the selector chooses which view model builds the effect.
public final class EffectSupplier implements Function0 {
    public final int selector;

    public EffectSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // 0 and 1 use the list and done result collectors, 2 and 3 the detail and inception view
        // models, and any other value CountingViewModel.navBackEffect.
        switch (selector) {
            case 0: {
                return CountingDetailListResultCollector.navBackEffect();
            }
            case 1: {
                return CountingInceptionDoneResultCollector.doneNavBackEffect();
            }
            case 2: {
                return CountingDetailViewModel.navBackEffect();
            }
            case 3: {
                return CountingInceptionViewModel.navBackEffect();
            }
            default: {
                return CountingViewModel.navBackEffect();
            }
        }
    }
}
