package com.example.jaywarehouse.presentation.common.composables;

import D.Z_2;
import D.a0_2;

import O.b2_2;

import Q0.F_2;
import Q0.Q_2;

import l0.U_2;

import x.l_2;

import z2.c_2;

// Recomposes MyTextField with the captured arguments.
public final class TextFieldContentRenderer implements z2.e_2 {
    public final F_2 value;
    public final c_2 onValueChange;
    public final e0.r_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final K0.J_2 textStyle;
    public final z2.e_2 label;
    public final z2.e_2 placeholder;
    public final z2.e_2 leadingIcon;
    public final z2.e_2 trailingIcon;
    public final z2.e_2 prefix;
    public final z2.e_2 suffix;
    public final z2.e_2 supportingText;
    public final boolean isError;
    public final Q_2 visualTransformation;
    public final a0_2 keyboardOptions;
    public final Z_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final l_2 interactionSource;
    public final U_2 shape;
    public final b2_2 colors;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public TextFieldContentRenderer(F_2 value, c_2 onValueChange, e0.r_2 modifier, boolean enabled, boolean readOnly, K0.J_2 textStyle, z2.e_2 label, z2.e_2 placeholder, z2.e_2 leadingIcon, z2.e_2 trailingIcon, z2.e_2 prefix, z2.e_2 suffix, z2.e_2 supportingText, boolean isError, Q_2 visualTransformation, a0_2 keyboardOptions, Z_2 keyboardActions, boolean singleLine, int maxLines, int minLines, l_2 interactionSource, U_2 shape, b2_2 colors, int changed, int changed1, int changed2, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 composer = (S.o_2) obj;
        int intValue = (Integer) obj2;
        return MyTextFieldKt.recomposeMyTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.changed, this.changed1, this.changed2, this.defaults, composer, intValue);
    }
}
