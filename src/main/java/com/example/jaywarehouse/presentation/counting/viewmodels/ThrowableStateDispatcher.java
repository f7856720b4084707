package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import callbacks.BooleanCallback;

// Shared state reducer; the selector chooses which request's error handler runs.
public final class ThrowableStateDispatcher implements BooleanCallback {
    public final int selector;
    public final Throwable error;

    public ThrowableStateDispatcher(Throwable error, int selector) {
        this.selector = selector;
        this.error = error;
    }

    @Override
    public Object invoke(Object state) {
        return selector == 0
                ? CountingDetailViewModel$getReceivingDetailList$2$1.applyError(
                        error,
                        (CountingDetailContract.State) state)
                : selector == 1
                        ? CountingInceptionViewModel$delete$2$1.applyError(
                                error,
                                (CountingInceptionContract.State) state)
                        : selector == 2
                                ? CountingInceptionViewModel$done$2$1.applyError(
                                        error,
                                        (CountingInceptionContract.State) state)
                                : selector == 3
                                        ? CountingInceptionViewModel$getItems$2$1.applyError(
                                                error,
                                                (CountingInceptionContract.State) state)
                                        : selector == 4
                                                ? CountingInceptionViewModel$insert$15$1.applyError(
                                                        error,
                                                        (CountingInceptionContract.State) state)
                                                : selector == 5
                                                        ? CountingInceptionViewModel$insertWeight$13$1.applyError(
                                                                error,
                                                                (CountingInceptionContract.State) state)
                                                        : CountingViewModel$getCountingList$1$1.applyError(
                                                                error,
                                                                (CountingContract.State) state);
    }
}
