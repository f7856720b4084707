/*
 * Function from an RS integration State to a new value, built around one captured Throwable. The
 * selector decides which of three error handlers folds that Throwable into the state.
 */
package com.example.jaywarehouse.presentation.rs;

import kotlin.jvm.functions.Function1;

public final class RsErrorReducer implements Function1 {

    public final int selector;
    public final Throwable error;

    /**
     * Arguments come as error first and selector second, which is the reverse of the payload and
     * callback classes in this package.
     */
    public RsErrorReducer(Throwable th, int selector) {
        this.selector = selector;
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Throwable th = this.error;
        // The cast throws ClassCastException at invoke time if the argument is not a State.
        RSIntegrationContract.State state = (RSIntegrationContract.State) obj;
        switch (selector) {
            case 0:
                return RSIntegrationDriverInfoErrorHandler.withDriverError(th, state);
            case 1:
                return RSIntegrationPodInvoiceErrorHandler.withPodInvoiceError(th, state);
            default:
                return RSIntegrationUpdateDriverErrorHandler.withUpdateDriverError(th, state);
        }
    }
}
