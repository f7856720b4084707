/*
 * Wraps TransferScreenKt.ignoreEvent as a Function1 and casts its argument to
 * TransferContract.Event first, so any other argument type throws ClassCastException.
 */
package com.example.jaywarehouse.presentation.transfer;

import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import kotlin.jvm.functions.Function1;

public final class TransferEventIgnorer implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return TransferScreenKt.ignoreEvent((TransferContract.Event) obj);
    }
}
