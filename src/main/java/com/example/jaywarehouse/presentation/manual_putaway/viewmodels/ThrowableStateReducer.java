/*
 * Converts a caught Throwable into a state-update function. invoke passes the error and the
 * current State to the error handler for the request that failed: finish, list, done, remove or
 * scan on the detail screen, or the list load on either list screen.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;
import kotlin.jvm.functions.Function1;

public final class ThrowableStateReducer implements Function1 {
    public final int selector;
    /**
     * Forwarded unchanged; the chosen handler decides how to turn it into a message and what to do
     * if it has none.
     */
    public final Throwable error;

    public ThrowableStateReducer(Throwable error, int selector) {
        this.selector = selector;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 to 4 expect a detail-screen State, 5 a manual putaway list State, and any
        // other value a putaway list State.
        switch (this.selector) {
            case 0:
                return ManualPutawayDetailFinishErrorHandler.toErrorState(this.error, (ManualPutawayDetailContract.State) obj);
            case 1:
                return ManualPutawayDetailListErrorHandler.toErrorState(this.error, (ManualPutawayDetailContract.State) obj);
            case 2:
                return ManualPutawayDetailDoneErrorHandler.applyErrorMessage(this.error, (ManualPutawayDetailContract.State) obj);
            case 3:
                return ManualPutawayDetailRemoveErrorHandler.applyErrorMessage(this.error, (ManualPutawayDetailContract.State) obj);
            case 4:
                return ManualPutawayDetailScanErrorHandler.toErrorState(this.error, (ManualPutawayDetailContract.State) obj);
            case 5:
                return ManualPutawayListErrorHandler.errorState(this.error, (ManualPutawayContract.State) obj);
            default:
                return PutawayListErrorHandler.errorMessageState(this.error, (PutawayContract.State) obj);
        }
    }
}
