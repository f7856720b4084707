/*
 * Zero-argument function holding a callback and a payload. Invoking it passes both to a list-row
 * or driver-sheet handler chosen by the selector.
 */
package com.example.jaywarehouse.presentation.rs;

import com.example.jaywarehouse.data.rs.models.PODInvoiceRow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RsPodInvoiceSupplier implements Function0 {

    public final int selector;
    public final Function1 callback;
    public final Object payload;

    public RsPodInvoiceSupplier(int selector, Object obj, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Function1 callback = this.callback;
        Object obj = this.payload;
        // Selector 0 casts the payload to PODInvoiceRow, and any other value treats it as an
        // RSIntegrationContract.State. The payload given at construction must therefore agree with
        // the selector, or the cast fails on invoke.
        switch (selector) {
            case 0:
                return RSIntegrationListContent.selectRow(callback, (PODInvoiceRow) obj);
            default:
                return RSIntegrationUpdateDriverSheetContent.onSubmitClick(callback, (RSIntegrationContract.State) obj);
        }
    }
}
