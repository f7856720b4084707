package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import callbacks.BooleanCallback;

// Shared state reducer; the selector chooses which request's result handler runs.
public final class BaseResultStateDispatcher implements BooleanCallback {
    public final int selector;
    public final BaseResult result;

    public BaseResultStateDispatcher(BaseResult result, int selector) {
        this.selector = selector;
        this.result = result;
    }

    @Override
    public Object invoke(Object state) {
        switch (selector) {
            case 0: {
                    return CountingDetailViewModel$getReceivingDetailList$2$2.setErrorMessage(result, (CountingDetailContract.State) state);
            }

            case 1: {
                    return CountingInceptionViewModel$delete$2$2.deleteErrorState(result, (CountingInceptionContract.State) state);
            }

            case 2: {
                    return CountingInceptionViewModel$delete$2$2.deleteSuccessState(result, (CountingInceptionContract.State) state);
            }

            case 3: {
                    return CountingInceptionViewModel$delete$2$2.deleteFallbackState(result, (CountingInceptionContract.State) state);
            }

            case 4: {
                    return CountingInceptionViewModel$done$2$2.doneErrorState(result, (CountingInceptionContract.State) state);
            }

            case 5: {
                    return CountingInceptionViewModel$done$2$2.doneSuccessState(result, (CountingInceptionContract.State) state);
            }

            case 6: {
                    return CountingInceptionViewModel$done$2$2.doneFallbackState(result, (CountingInceptionContract.State) state);
            }

            case 7: {
                    return CountingInceptionViewModel$getItems$2$2.setErrorMessage(result, (CountingInceptionContract.State) state);
            }

            case 8: {
                    return CountingInceptionViewModel$insert$15$2.setErrorMessage(result, (CountingInceptionContract.State) state);
            }

            case 9: {
                    return CountingInceptionViewModel$insert$15$2.setSuccessMessage(result, (CountingInceptionContract.State) state);
            }

            case 10: {
                    return CountingInceptionViewModel$insertWeight$13$2.errorMessageState(result, (CountingInceptionContract.State) state);
            }

            case 11: {
                    return CountingInceptionViewModel$insertWeight$13$2.successMessageState(result, (CountingInceptionContract.State) state);
            }

            case 12: {
                    return CountingViewModel$getCountingList$1$2.errorState(result, (CountingContract.State) state);
            }

            default: {
                    return CountingViewModel$getCountingList$1$2.successState(result, (CountingContract.State) state);
            }
        }
    }
}
