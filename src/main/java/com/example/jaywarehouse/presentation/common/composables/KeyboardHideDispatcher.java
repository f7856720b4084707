package com.example.jaywarehouse.presentation.common.composables;

import D0.i1_2;

import S.o0_2;

import z2.a_2;

public final class KeyboardHideDispatcher implements a_2 {
    public final int switchingField;
    public final boolean isKeyboardOpen;
    public final boolean hideKeyboard;
    public final i1_2 keyboardController;
    public final o0_2 isFocused;

    public KeyboardHideDispatcher(boolean isKeyboardOpen, boolean hideKeyboard, i1_2 keyboardController, o0_2 isFocused, int switchingField) {
        this.switchingField = switchingField;
        this.isKeyboardOpen = isKeyboardOpen;
        this.hideKeyboard = hideKeyboard;
        this.keyboardController = keyboardController;
        this.isFocused = isFocused;
    }

    @Override
    public final Object invoke() {
        boolean isKeyboardOpen = this.isKeyboardOpen;
        boolean hideKeyboard = this.hideKeyboard;
        o0_2 isFocused = this.isFocused;
        i1_2 keyboardController = this.keyboardController;
        switch (this.switchingField) {
            case 0:
                return SearchInputKt.hideKeyboardIfNeeded(isKeyboardOpen, hideKeyboard, keyboardController, isFocused);
            default:
                return SearchInputKt.hideKeyboardIfNeeded(isKeyboardOpen, hideKeyboard, keyboardController, isFocused);
        }
    }
}
