package com.example.jaywarehouse.presentation.common.composables;

import D0.i1_2;

import S.o0_2;

import j0.s_2;

import z2.c_2;

// Handles a focus change for one of the input composables.
public final class InputTextFieldLambda implements c_2 {
    public final int switchingField;
    public final boolean enabled;
    public final i1_2 txtState;
    public final o0_2 colors;

    public InputTextFieldLambda(boolean enabled, i1_2 txtState, o0_2 colors, int switchingField) {
        this.switchingField = switchingField;
        this.enabled = enabled;
        this.txtState = txtState;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        i1_2 txtState = this.txtState;
        boolean enabled = this.enabled;
        o0_2 colors = this.colors;
        s_2 focusState = (s_2) obj;
        switch (this.switchingField) {
            case 0:
                return SearchInputFieldContent.focusChangeAction(enabled, txtState, colors, focusState);
            case 1:
                return InputTextFieldKt.onFieldFocusChanged(enabled, txtState, colors, focusState);
            default:
                return MyInputKt.onFocusChanged(enabled, txtState, colors, focusState);
        }
    }
}
