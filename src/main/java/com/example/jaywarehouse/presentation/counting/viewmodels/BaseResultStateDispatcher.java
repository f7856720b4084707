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
                    return CountingDetailViewModelGetReceivingDetailListClosure2x2.setErrorMessage(result, (CountingDetailContract.State) state);
            }

            case 1: {
                    return CountingInceptionViewModelDeleteClosure2x2.deleteErrorState(result, (CountingInceptionContract.State) state);
            }

            case 2: {
                    return CountingInceptionViewModelDeleteClosure2x2.deleteSuccessState(result, (CountingInceptionContract.State) state);
            }

            case 3: {
                    return CountingInceptionViewModelDeleteClosure2x2.deleteFallbackState(result, (CountingInceptionContract.State) state);
            }

            case 4: {
                    return CountingInceptionViewModelDoneClosure2x2.doneErrorState(result, (CountingInceptionContract.State) state);
            }

            case 5: {
                    return CountingInceptionViewModelDoneClosure2x2.doneSuccessState(result, (CountingInceptionContract.State) state);
            }

            case 6: {
                    return CountingInceptionViewModelDoneClosure2x2.doneFallbackState(result, (CountingInceptionContract.State) state);
            }

            case 7: {
                    return CountingInceptionViewModelGetItemsClosure2x2.setErrorMessage(result, (CountingInceptionContract.State) state);
            }

            case 8: {
                    return CountingInceptionViewModelInsertClosure15x2.setErrorMessage(result, (CountingInceptionContract.State) state);
            }

            case 9: {
                    return CountingInceptionViewModelInsertClosure15x2.setSuccessMessage(result, (CountingInceptionContract.State) state);
            }

            case 10: {
                    return CountingInceptionViewModelInsertWeightClosure13x2.errorMessageState(result, (CountingInceptionContract.State) state);
            }

            case 11: {
                    return CountingInceptionViewModelInsertWeightClosure13x2.successMessageState(result, (CountingInceptionContract.State) state);
            }

            case 12: {
                    return CountingViewModel.errorState(result, (CountingContract.State) state);
            }

            default: {
                    return CountingViewModel.successState(result, (CountingContract.State) state);
            }
        }
    }
}
