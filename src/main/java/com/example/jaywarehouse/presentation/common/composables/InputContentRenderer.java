package com.example.jaywarehouse.presentation.common.composables;

import Q0.F_2;

import z2.a_2;
import z2.c_2;

// Recomposes MyInput with the captured arguments.
public final class InputContentRenderer implements z2.e_2 {
    public final e0.r_2 modifier;
    public final F_2 value;
    public final c_2 onValueChange;
    public final a_2 onAction;
    public final String label;
    public final z2.e_2 leadingContent;
    public final z2.e_2 trailingContent;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final j0.p_2 focusRequester;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public InputContentRenderer(e0.r_2 modifier, F_2 value, c_2 onValueChange, a_2 onAction, String label, z2.e_2 leadingContent,
            z2.e_2 trailingContent, boolean enabled, boolean readOnly, boolean singleLine, j0.p_2 focusRequester,
            int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.label = label;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 composer = (S.o_2) obj;
        int intValue = (Integer) obj2;
        return MyInputKt.recomposeMyInput(modifier, value, onValueChange, onAction, label, leadingContent, trailingContent,
                enabled, readOnly, singleLine, focusRequester, changed, changed1, defaults, composer, intValue);
    }
}
