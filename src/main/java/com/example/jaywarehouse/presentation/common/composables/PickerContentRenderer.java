package com.example.jaywarehouse.presentation.common.composables;

import S.l0_2;

import java.util.List;

import z2.c_2;

public final class PickerContentRenderer implements c_2 {
    public final e0.r_2 modifier;
    public final K0.J_2 pickerState;
    public final List items;
    public final l0_2 pickerStyle;

    public PickerContentRenderer(e0.r_2 modifier, K0.J_2 pickerState, List items, l0_2 pickerStyle) {
        this.modifier = modifier;
        this.pickerState = pickerState;
        this.items = items;
        this.pickerStyle = pickerStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        return PickerKt.pickerLazyColumnContent(Integer.MAX_VALUE, this.modifier, this.pickerState, this.items, this.pickerStyle, (z.x_2) obj);
    }
}
