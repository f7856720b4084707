/*
 * Captures the full argument list of MyTextField so that the text field can be recomposed later as
 * a Function2 taking a Composer and an int. Invoke unboxes the int and passes every stored field
 * in declaration order, then the composer and that int, to MyTextFieldKt.recomposeMyTextField, and
 * returns its result. The constructor only assigns, so arguments reach the composable exactly as
 * given, nulls included. There is no selector, so every instance targets the one composable.
 */
package com.example.jaywarehouse.presentation.common.composables;

import D.Z_2;
import D.a0_2;

import androidx.compose.material3.TextFieldColors;

import Q0.F_2;
import Q0.Q_2;

import androidx.compose.ui.graphics.Shape;

import x.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

// Recomposes MyTextField with the captured arguments.
public final class TextFieldContentRenderer implements Function2 {
    public final F_2 value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean isError;
    public final Q_2 visualTransformation;
    public final a0_2 keyboardOptions;
    public final Z_2 keyboardActions;
    public final boolean singleLine;
    /**
     * Forwarded untouched together with minLines; any limit between the two is for the composable
     * to apply.
     */
    public final int maxLines;
    public final int minLines;
    public final l_2 interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * The three changed ints and defaults are passed straight through after colors in this order.
     * Swapping any of them would hand the composable the wrong values.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * The parameter order matches the field order and the call in invoke, so adding an argument
     * means changing all three in step.
     */
    public TextFieldContentRenderer(F_2 value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError, Q_2 visualTransformation, a0_2 keyboardOptions, Z_2 keyboardActions, boolean singleLine, int maxLines, int minLines, l_2 interactionSource, Shape shape, TextFieldColors colors, int changed, int changed1, int changed2, int defaults) {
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
        Composer composer = (Composer) obj;
        // Unboxing throws a NullPointerException on a null second argument and a
        // ClassCastException on a non-Integer one.
        int intValue = (Integer) obj2;
        return MyTextFieldKt.recomposeMyTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.changed, this.changed1, this.changed2, this.defaults, composer, intValue);
    }
}
