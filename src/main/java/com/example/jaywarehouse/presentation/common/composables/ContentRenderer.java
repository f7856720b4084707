package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailRow;
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailCountModel;
import com.example.jaywarehouse.presentation.counting.CountingInceptionScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayDetailScreenKt;

import z2.a_2;

// Recomposes one of several item composables with the captured arguments.
public final class ContentRenderer implements z2.e_2 {
    public final int switchingField;
    public final int value;
    public final Object item;
    public final boolean selected;
    public final boolean enabled;
    public final a_2 onClick;
    public final int changed;
    public final int defaults;

    public ContentRenderer(int value, Animatable animatable, boolean selected, boolean enabled, a_2 onClick, int changed, int defaults, int switchingField) {
        this.switchingField = switchingField;
        this.value = value;
        this.item = animatable;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object item = this.item;
        switch (this.switchingField) {
            case 0:
                return MyIconKt.recomposeMyIcon((e0.r_2) item, this.value, this.selected, this.enabled, this.onClick, this.changed, this.defaults, (S.o_2) obj, ((Integer) obj2).intValue());
            case 1:
                return CountingInceptionScreenKt.recomposeCountItem(this.value, (ReceivingDetailCountModel) item, this.selected, this.enabled, this.onClick, this.changed, this.defaults, (S.o_2) obj, ((Integer) obj2).intValue());
            default:
                return ManualPutawayDetailScreenKt.recomposeDetailItem(this.value, (ManualPutawayDetailRow) item, this.selected, this.enabled, this.onClick, this.changed, this.defaults, (S.o_2) obj, ((Integer) obj2).intValue());
        }
    }

    public ContentRenderer(e0.r_2 modifier, int value, boolean selected, boolean enabled, a_2 onClick, int changed, int defaults) {
        this.switchingField = 0;
        this.item = modifier;
        this.value = value;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
