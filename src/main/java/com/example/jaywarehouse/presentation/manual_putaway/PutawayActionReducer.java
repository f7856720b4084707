package com.example.jaywarehouse.presentation.manual_putaway;

import ui.FieldValue;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function1;

public final class PutawayActionReducer implements Function1 {
    public final Function1 callback;

    // Selects which event sender invoke() delegates to.
    public final int index;

    public PutawayActionReducer(final int index, final Function1 callback) {
        super();
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object obj) {
        switch (index) {
            default: {
                return PutawayScreenKt.sendSortEvent(callback, (SortItem) (obj));
            }
            case 7: {
                return ManualPutawayScreenKt.sendSortEvent(callback, (SortItem) (obj));
            }
            case 6: {
                return ManualPutawayDetailScreenKt.sendSortEvent(callback, (SortItem) (obj));
            }
            case 5: {
                return PutawayScreenKt$PutawayContent$5.sendFieldEvent(callback, ((FieldValue) (obj)));
            }
            case 4: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt$ManualPutawayContent$5.sendFieldEvent(callback, ((FieldValue) (obj)));
            }
            case 3: {
                return ManualPutawayDetailScreenKt$PutawayBottomSheet$3.sendFieldEvent(callback, ((FieldValue) (obj)));
            }
            case 2: {
                return ManualPutawayDetailScreenKt$PutawayBottomSheet$3.sendCompletionEvent(callback, ((Throwable) (obj)));
            }
            case 1: {
                return ManualPutawayDetailScreenKt$ManualPutawayDetailContent$4$1$4.emitFieldEvent(callback, ((FieldValue) (obj)));
            }
            case 0: {
                return ManualPutawayDetailScreenKt$ManualPutawayDetailContent$4$1$4.sendFieldEvent(callback, ((FieldValue) (obj)));
            }
        }
    }
}
