/*
 * Supplies a no-argument factory whose invoke returns TransferViewModel.initialState(), so the
 * starting state can be passed wherever a Function0 is expected.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels;

import kotlin.jvm.functions.Function0;

public final class TransferInitialStateProvider implements Function0 {

    @Override
    public final Object invoke() {
        return TransferViewModel.initialState();
    }
}
