package com.example.jaywarehouse.presentation.manual_putaway;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PutawaySupplierFactory implements Function0 {
    public final Function1 callback;

    // Selects which event sender invoke() delegates to.
    public final int index;

    public PutawaySupplierFactory(final int index, final Function1 callback) {
        super();
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            default: {
                return PutawayScreenKt.dispatchEvent(callback);
            }
            case 22: {
                return PutawayScreenKt.emitEvent(callback);
            }
            case 21: {
                return PutawayScreenKt.sendEvent(callback);
            }
            case 20: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt.dispatchEvent(callback);
            }
            case 19: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt.emitEvent(callback);
            }
            case 18: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt.sendEvent(callback);
            }
            case 17: {
                return ManualPutawayDetailScreenKt.forwardEvent(callback);
            }
            case 16: {
                return ManualPutawayDetailScreenKt.triggerEvent(callback);
            }
            case 15: {
                return ManualPutawayDetailScreenKt.raiseEvent(callback);
            }
            case 14: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayDetailScreenKt.fireEvent(callback);
            }
            case 13: {
                return ManualPutawayDetailScreenKt.postEvent(callback);
            }
            case 12: {
                return ManualPutawayDetailScreenKt.dispatchEvent(callback);
            }
            case 11: {
                return ManualPutawayDetailScreenKt.emitEvent(callback);
            }
            case 10: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayDetailScreenKt.sendEvent(callback);
            }
            case 9: {
                return PutawayListActions.dispatchEvent(callback);
            }
            case 8: {
                return PutawayListActions.emitEvent(callback);
            }
            case 7: {
                return PutawayListActions.sendEvent(callback);
            }
            case 6: {
                return ManualPutawayListActions.dispatchEvent(callback);
            }
            case 5: {
                return ManualPutawayListActions.emitEvent(callback);
            }
            case 4: {
                return ManualPutawayListActions.sendEvent(callback);
            }
            case 3: {
                return PutawayInputContent.emitEvent(callback);
            }
            case 2: {
                return PutawayInputContent.sendEvent(callback);
            }
            case 1: {
                return ManualPutawayDetailBody.emitEvent(callback);
            }
            case 0: {
                return ManualPutawayDetailBody.sendEvent(callback);
            }
        }
    }
}
