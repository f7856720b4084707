package com.example.jaywarehouse.presentation.picking;

import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;

// Two-argument lambda shared by the picking list BD composables; the selector picks the target.
public final class PickingListBDStateFunction implements z2.e_2 {
    public final PickingListBDContract.State state;
    public final z2.c_2 callback;
    public final int position;
    public final int selector;

    public PickingListBDStateFunction(PickingListBDContract.State state, z2.c_2 callback, int position, int selector) {
        this.selector = selector;
        this.state = state;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:
                return PickingListBDScreenKt.onListBDContent(this.state, this.callback, this.position, (S.o_2) first, ((Integer) second).intValue());
            default:
                return PickingListBDScreenKt.onListBDBody(this.state, this.callback, this.position, (S.o_2) first, ((Integer) second).intValue());
        }
    }
}
