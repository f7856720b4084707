package com.example.jaywarehouse.presentation.common.composables;

import S.l0_2;

import java.util.List;

import z2.c_2;

public final class PickerContentRenderer implements c_2 {
    public final e0.r_2 modifier;
    public final K0.J_2 textStyle;
    public final List items;
    public final l0_2 itemHeight;

    public PickerContentRenderer(e0.r_2 modifier, K0.J_2 textStyle, List items, l0_2 itemHeight) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.items = items;
        this.itemHeight = itemHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        return PickerKt.pickerLazyColumnContent(Integer.MAX_VALUE, this.modifier, this.textStyle, this.items, this.itemHeight, (z.x_2) obj);
    }
}
