/*
 * Routes a text change, carried as an F_2 value, to one of two handlers, and the constructor that
 * is used fixes the selector. The first constructor sets 0 and stores a MutableState in extra for
 * the search field's handler. The second sets 1 and stores a Function0 action for
 * MyInputKt.onTextChanged.
 */
package com.example.jaywarehouse.presentation.common.composables;

import Q0.F_2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Handles a text change for either the search input or MyInput.
public final class TextChangeDispatcher implements Function1 {
    public final int selector;
    public final boolean enabled;
    /**
     * Holds a MutableState when the selector is 0 and a Function0 otherwise; invoke casts it
     * accordingly.
     */
    public final Object extra;
    public final Function1 onValueChange;

    public TextChangeDispatcher(boolean enabled, Function1 onValueChange, MutableState keywordState) {
        this.selector = 0;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.extra = keywordState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = this.enabled;
        Function1 onValueChange = this.onValueChange;
        Object extra = this.extra;
        switch (this.selector) {
            case 0:
                return SearchInputFieldContent.textChangeAction(enabled, onValueChange, (MutableState) extra, (F_2) obj);
            default:
                // Here the action comes before the change callback in the argument list, the
                // reverse of the search branch.
                return MyInputKt.onTextChanged(enabled, (Function0) extra, onValueChange, (F_2) obj);
        }
    }

    public TextChangeDispatcher(boolean enabled, Function0 action, Function1 onTextChanged) {
        this.selector = 1;
        this.enabled = enabled;
        this.extra = action;
        this.onValueChange = onTextChanged;
    }
}
