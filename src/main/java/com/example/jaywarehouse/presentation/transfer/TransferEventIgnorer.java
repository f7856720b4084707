package com.example.jaywarehouse.presentation.transfer;

import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;

import functions.BooleanCallback;

public final class TransferEventIgnorer implements BooleanCallback {

    @Override
    public final Object invoke(Object obj) {
        return TransferScreenKt.ignoreEvent((TransferContract.Event) obj);
    }
}
