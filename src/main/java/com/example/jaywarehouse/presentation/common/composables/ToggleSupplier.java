/*
 * Defers one of two actions that carry a boolean until invoked with no arguments. Selector 0 calls
 * MyCheckBoxKt.toggleCheck with the target as a Function1. Any other selector calls
 * CountingDetailScreenKt.onRowClick with the target as a ReceivingRow.
 */
package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.data.receiving.model.ReceivingRow;
import com.example.jaywarehouse.presentation.counting.CountingDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleSupplier implements Function0 {
    public final int selector;
    /**
     * Untyped so that both uses fit. It must be a Function1 for selector 0 and a ReceivingRow
     * otherwise, or the cast in invoke throws.
     */
    public final Object target;
    public final boolean checked;

    public ToggleSupplier(int selector, Object target, boolean checked) {
        this.selector = selector;
        this.target = target;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        boolean checked = this.checked;
        Object target = this.target;
        switch (this.selector) {
            case 0:
                return MyCheckBoxKt.toggleCheck((Function1) target, checked);
            default:
                return CountingDetailScreenKt.onRowClick((ReceivingRow) target, checked);
        }
    }
}
