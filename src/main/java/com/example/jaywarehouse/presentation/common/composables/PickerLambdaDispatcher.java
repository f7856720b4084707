/*
 * Holds one target and a selector. Selector 0 passes an l0_2 target and a j_2 argument to
 * PickerRowMeasure.updateItemHeight. Any other selector passes an l0.p_2 target and an n0.e_2
 * argument to PickerKt.drawFadingEdge.
 */
package com.example.jaywarehouse.presentation.common.composables;

import S.l0_2;

import W0.j_2;

import kotlin.jvm.functions.Function1;

public final class PickerLambdaDispatcher implements Function1 {
    public final int selector;
    public final Object target;

    public PickerLambdaDispatcher(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (this.selector) {
            case 0:
                return PickerRowMeasure.updateItemHeight((l0_2) target, (j_2) obj);
            default:
                return PickerKt.drawFadingEdge((l0.p_2) target, (n0.e_2) obj);
        }
    }
}
