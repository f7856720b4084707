/*
 * A no-argument callback that holds one captured object. Its type depends on the selector: with 0
 * it must be a Function0 passed to PalletItemBody.click, otherwise a MutableState passed to
 * readState.
 */
package com.example.jaywarehouse.presentation.pallet;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PalletHeaderThunk implements Function0 {
    public final int selector;
    public final Object captured;

    public PalletHeaderThunk(int selector, Object captured) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        // The object is stored untyped, so a type that does not match the selector only fails with
        // ClassCastException when invoke runs.
        Object obj = this.captured;
        switch (i) {
            case 0:
                return PalletItemBody.click((Function0) obj);
            default:
                return PalletConfirmScreenKt.readState((MutableState) obj);
        }
    }
}
