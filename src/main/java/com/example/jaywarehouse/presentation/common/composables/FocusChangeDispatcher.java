package com.example.jaywarehouse.presentation.common.composables;

import D0.i1_2;

import S.o0_2;

import j0.s_2;

import z2.c_2;

// Handles a focus change for one of the input composables.
public final class FocusChangeDispatcher implements c_2 {
    public final int switchingField;
    public final boolean hideKeyboard;
    public final i1_2 keyboardController;
    public final o0_2 isFocused;

    public FocusChangeDispatcher(boolean hideKeyboard, i1_2 keyboardController, o0_2 isFocused, int switchingField) {
        this.switchingField = switchingField;
        this.hideKeyboard = hideKeyboard;
        this.keyboardController = keyboardController;
        this.isFocused = isFocused;
    }

    @Override
    public final Object invoke(Object obj) {
        i1_2 keyboardController = this.keyboardController;
        boolean hideKeyboard = this.hideKeyboard;
        o0_2 isFocused = this.isFocused;
        s_2 focusState = (s_2) obj;
        switch (this.switchingField) {
            case 0:
                return SearchInputFieldContent.focusChangeAction(hideKeyboard, keyboardController, isFocused, focusState);
            case 1:
                return InputTextFieldKt.onFieldFocusChanged(hideKeyboard, keyboardController, isFocused, focusState);
            default:
                return InputTextFieldKt.onFieldFocusChanged(hideKeyboard, keyboardController, isFocused, focusState);
        }
    }
}
