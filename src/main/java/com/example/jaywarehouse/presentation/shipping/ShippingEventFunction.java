/*
 * One-argument function whose selector picks between two kinds of shipping handler. One is a
 * swipe-progress handler that takes a Float; the other two are event handlers that take a contract
 * Event.
 */
package com.example.jaywarehouse.presentation.shipping;

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;

import kotlin.jvm.functions.Function1;

public final class ShippingEventFunction implements Function1 {

    public final int selector;

    public ShippingEventFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0, 2 and 3 need a Float argument, 1 needs a ShippingDetailContract.Event, and
        // any other value needs a ShippingContract.Event. A different argument type makes invoke
        // throw ClassCastException.
        switch (this.selector) {
            case 0:
                return ShippingScreenKt.onShippingSwipeProgress((Float) obj);
            case 1:
                return ShippingDetailScreenKt.ignoreDetailEvent((ShippingDetailContract.Event) obj);
            case 2:
                return ShippingScreenKt.onShippingSwipeProgress((Float) obj);
            case 3:
                return ShippingScreenKt.onShippingSwipeProgress((Float) obj);
            default:
                return ShippingScreenKt.ignoreShippingEvent((ShippingContract.Event) obj);
        }
    }
}
