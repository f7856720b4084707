/*
 * Routes one argument to one of six static targets without capturing any state besides the
 * selector. Two instances with the same selector therefore behave identically. Selectors 0 and 1
 * take navigation option builders. Selectors 2 to 4 and the default take an Event from the
 * matching screen contract. A value of another type throws ClassCastException at the cast.
 */
package com.example.jaywarehouse.presentation.picking;

import navigation.OptionsBuilder;
import navigation.PopUpBuilder;

import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;
import kotlin.jvm.functions.Function1;

// One-argument lambda without captured state; the selector decides the argument type and target.
public final class PickingEventCallback implements Function1 {
    public final int selector;

    public PickingEventCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        // The selector alone decides the cast, so the caller must pair each selector with the
        // matching argument type.
        switch (selector) {
            case 0:
                return PickingDetailScreenEffectCollector.applyOptions((OptionsBuilder) value);
            case 1:
                return PickingDetailScreenEffectCollector.applyNestedOptions((PopUpBuilder) value);
            case 2:
                return PickingDetailScreenKt.onDetailEvent((PickingDetailContract.Event) value);
            case 3:
                return PickingListBDScreenKt.onListBDEvent((PickingListBDContract.Event) value);
            case 4:
                return PickingScreenKt.onPickingEvent((PickingContract.Event) value);
            // Selector 5 and any unmatched value are treated as a
            // PurchaseOrderDetailContract.Event.
            default:
                return PurchaseOrderDetailScreenKt.onOrderDetailEvent((PurchaseOrderDetailContract.Event) value);
        }
    }
}
