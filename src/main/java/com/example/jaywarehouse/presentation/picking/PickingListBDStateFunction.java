/*
 * Turns the picking list BD state, a callback and a position into a two-argument function called
 * with a Composer and an int; selector 0 forwards everything to onListBDContent, and any other
 * value forwards to onListBDBody.
 */
package com.example.jaywarehouse.presentation.picking;

import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Two-argument lambda shared by the picking list BD composables; the selector picks the target.
public final class PickingListBDStateFunction implements Function2 {
    public final PickingListBDContract.State state;
    public final Function1 callback;
    public final int position;
    public final int selector;

    public PickingListBDStateFunction(PickingListBDContract.State state, Function1 callback, int position, int selector) {
        this.selector = selector;
        this.state = state;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second argument is unboxed with intValue, so a null or non-Integer value throws
        // before either target runs.
        switch (selector) {
            case 0:
                return PickingListBDScreenKt.onListBDContent(this.state, this.callback, this.position, (Composer) first, ((Integer) second).intValue());
            // Every selector other than 0 reaches onListBDBody.
            default:
                return PickingListBDScreenKt.onListBDBody(this.state, this.callback, this.position, (Composer) first, ((Integer) second).intValue());
        }
    }
}
