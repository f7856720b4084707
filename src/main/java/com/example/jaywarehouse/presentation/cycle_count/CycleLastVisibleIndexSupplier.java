/*
 * Calls CycleScreenKt.lastVisibleIndex for the held ScreenHost on each invoke, so the value is
 * read when the call is made rather than captured once.
 */
package com.example.jaywarehouse.presentation.cycle_count;

import ui.ScreenHost;

import kotlin.jvm.functions.Function0;

public final class CycleLastVisibleIndexSupplier implements Function0 {
    // Selects which lambda body invoke runs.
    public final int selector;
    public final ScreenHost screenHost;

    public CycleLastVisibleIndexSupplier(ScreenHost screenHost, int selector) {
        this.selector = selector;
        this.screenHost = screenHost;
    }

    @Override // Function0
    public final Object invoke() {
        // Both branches make the same call, so every selector value gives the same result for the
        // same host.
        switch (this.selector) {
            case 0:
                return CycleScreenKt.lastVisibleIndex(this.screenHost);
            default:
                return CycleScreenKt.lastVisibleIndex(this.screenHost);
        }
    }
}
