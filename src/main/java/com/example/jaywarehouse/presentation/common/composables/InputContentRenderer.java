/*
 * Captures every argument of MyInput so that the input composable can be re-run later as a
 * Function2 receiving a Composer and an int. Invoke unboxes the int and passes the stored fields
 * in declaration order, followed by the composer and that int, to MyInputKt.recomposeMyInput, then
 * returns its result. There is no selector, so every instance targets the same composable.
 */
package com.example.jaywarehouse.presentation.common.composables;

import Q0.F_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Recomposes MyInput with the captured arguments.
public final class InputContentRenderer implements Function2 {
    public final Modifier modifier;
    public final F_2 value;
    public final Function1 onValueChange;
    public final Function0 onAction;
    public final String label;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final FocusRequester focusRequester;
    /**
     * These two ints and defaults are stored as given and only forwarded; their meaning belongs to
     * the receiving composable.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The parameter order mirrors the fields and the call in invoke, so adding an argument means
     * changing all three in step.
     */
    public InputContentRenderer(Modifier modifier, F_2 value, Function1 onValueChange, Function0 onAction, String label, Function2 leadingContent,
            Function2 trailingContent, boolean enabled, boolean readOnly, boolean singleLine, FocusRequester focusRequester,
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
        Composer composer = (Composer) obj;
        // Auto-unboxing throws a NullPointerException if the second argument is null and a
        // ClassCastException if it is not an Integer.
        int intValue = (Integer) obj2;
        return MyInputKt.recomposeMyInput(modifier, value, onValueChange, onAction, label, leadingContent, trailingContent,
                enabled, readOnly, singleLine, focusRequester, changed, changed1, defaults, composer, intValue);
    }
}
