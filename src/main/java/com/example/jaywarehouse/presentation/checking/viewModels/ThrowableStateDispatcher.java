/*
 * Captures a Throwable so that an error handler can fold it into screen state later. Selectors 0
 * to 3 pass it to one of four detail-screen handlers together with a CheckingDetailContract.State.
 * Any other value sends it to CheckingViewModel.errorState with a CheckingContract.State.
 */
package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import kotlin.jvm.functions.Function1;

// Applies a state update for a caught error.
public final class ThrowableStateDispatcher implements Function1 {
    public final int selector;
    public final Throwable error;

    public ThrowableStateDispatcher(Throwable error, int selector) {
        this.selector = selector;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dispatcher reads nothing from the error itself; only the called handler uses it.
        Throwable error = this.error;
        switch (this.selector) {
            case 0:
                return CheckingDetailCompleteCheckingErrorHandler.completeErrorState(error, (CheckingDetailContract.State) obj);
            case 1:
                return CheckingDetailListErrorHandler.listErrorState(error, (CheckingDetailContract.State) obj);
            case 2:
                return CheckingDetailPalletStatusListErrorHandler.withErrorMessage(error, (CheckingDetailContract.State) obj);
            case 3:
                return CheckingDetailPalletTypeListErrorHandler.withErrorMessage(error, (CheckingDetailContract.State) obj);
            default:
                return CheckingViewModel.errorState(error, (CheckingContract.State) obj);
        }
    }
}
