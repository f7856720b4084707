/*
 * Binds a keyboard controller, a hide flag and a focus MutableState so that a focus callback can
 * be forwarded with its FocusState to a handler. Selector 0 forwards to the search field's
 * handler. Selector 1 and any other value forward the same arguments to
 * InputTextFieldKt.onFieldFocusChanged.
 */
package com.example.jaywarehouse.presentation.common.composables;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

// Handles a focus change for one of the input composables.
public final class FocusChangeDispatcher implements Function1 {
    public final int selector;
    public final boolean hideKeyboard;
    public final SoftwareKeyboardController keyboardController;
    /**
     * Held by reference, so the handler works on the same state object that the composable reads.
     */
    public final MutableState isFocused;

    public FocusChangeDispatcher(boolean hideKeyboard, SoftwareKeyboardController keyboardController, MutableState isFocused, int selector) {
        this.selector = selector;
        this.hideKeyboard = hideKeyboard;
        this.keyboardController = keyboardController;
        this.isFocused = isFocused;
    }

    @Override
    public final Object invoke(Object obj) {
        SoftwareKeyboardController keyboardController = this.keyboardController;
        boolean hideKeyboard = this.hideKeyboard;
        MutableState isFocused = this.isFocused;
        // Cast before the switch, so a non-FocusState argument fails whatever the selector.
        FocusState focusState = (FocusState) obj;
        switch (this.selector) {
            case 0:
                return SearchInputFieldContent.focusChangeAction(hideKeyboard, keyboardController, isFocused, focusState);
            case 1:
                return InputTextFieldKt.onFieldFocusChanged(hideKeyboard, keyboardController, isFocused, focusState);
            default:
                return InputTextFieldKt.onFieldFocusChanged(hideKeyboard, keyboardController, isFocused, focusState);
        }
    }
}
