/*
 * Bundles a picking detail state, a callback and an integer position into a two-argument function
 * that is called with a Composer and an int. On invoke, it unboxes the second argument and passes
 * all five values to one of three PickingDetailScreenKt methods chosen by the selector.
 */
package com.example.jaywarehouse.presentation.picking;

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Two-argument lambda shared by several picking detail composables; the selector picks the target.
public final class PickingDetailScreenStateFunction implements Function2 {
    public final PickingDetailContract.State state;
    public final Function1 callback;
    public final int position;
    public final int selector;

    /**
     * Unlike several sibling classes, the selector is the last constructor parameter.
     */
    public PickingDetailScreenStateFunction(PickingDetailContract.State state, Function1 callback, int position, int selector) {
        this.selector = selector;
        this.state = state;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second argument is unboxed with intValue, so it must be a non-null Integer or an
        // exception is thrown before any target runs.
        switch (selector) {
            case 0:
                return PickingDetailScreenKt.onDetailContent(this.state, this.callback, this.position, (Composer) first, ((Integer) second).intValue());
            case 1:
                return PickingDetailScreenKt.onDetailBody(this.state, this.callback, this.position, (Composer) first, ((Integer) second).intValue());
            // Selector 2 and any other unmatched value reach onDetailPanel.
            default:
                return PickingDetailScreenKt.onDetailPanel(this.state, this.callback, this.position, (Composer) first, ((Integer) second).intValue());
        }
    }
}
