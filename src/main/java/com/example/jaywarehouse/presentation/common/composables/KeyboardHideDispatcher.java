/*
 * Snapshots whether the keyboard is open, a hide flag, the keyboard controller and a focus
 * MutableState. On invoke it forwards all four to SearchInputKt.hideKeyboardIfNeeded and returns
 * the result.
 */
package com.example.jaywarehouse.presentation.common.composables;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class KeyboardHideDispatcher implements Function0 {
    public final int selector;
    /**
     * Captured when the dispatcher is built, so a later change in keyboard visibility is not seen
     * unless a new instance is made.
     */
    public final boolean isKeyboardOpen;
    public final boolean hideKeyboard;
    public final SoftwareKeyboardController keyboardController;
    public final MutableState isFocused;

    public KeyboardHideDispatcher(boolean isKeyboardOpen, boolean hideKeyboard, SoftwareKeyboardController keyboardController, MutableState isFocused, int selector) {
        this.selector = selector;
        this.isKeyboardOpen = isKeyboardOpen;
        this.hideKeyboard = hideKeyboard;
        this.keyboardController = keyboardController;
        this.isFocused = isFocused;
    }

    @Override
    public final Object invoke() {
        boolean isKeyboardOpen = this.isKeyboardOpen;
        boolean hideKeyboard = this.hideKeyboard;
        MutableState isFocused = this.isFocused;
        SoftwareKeyboardController keyboardController = this.keyboardController;
        // Both branches call the same helper with the same arguments, so the selector does not
        // change the outcome.
        switch (this.selector) {
            case 0:
                return SearchInputKt.hideKeyboardIfNeeded(isKeyboardOpen, hideKeyboard, keyboardController, isFocused);
            default:
                return SearchInputKt.hideKeyboardIfNeeded(isKeyboardOpen, hideKeyboard, keyboardController, isFocused);
        }
    }
}
