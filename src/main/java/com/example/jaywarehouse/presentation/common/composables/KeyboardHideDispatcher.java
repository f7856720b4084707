package com.example.jaywarehouse.presentation.common.composables;

import D0.i1_2;

import S.o0_2;

import z2.a_2;

public final class InputActionLambda implements a_2 {
    public final int switchingField;
    public final boolean enabled;
    public final boolean readOnly;
    public final i1_2 txtState;
    public final o0_2 colors;

    public InputActionLambda(boolean enabled, boolean readOnly, i1_2 txtState, o0_2 colors, int switchingField) {
        this.switchingField = switchingField;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.txtState = txtState;
        this.colors = colors;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        o0_2 colors = this.colors;
        i1_2 txtState = this.txtState;
        switch (this.switchingField) {
            case 0:
                return MyInputKt.hideKeyboardOnFocusLost(enabled, readOnly, txtState, colors);
            default:
                return SearchInputKt.hideKeyboardIfNeeded(enabled, readOnly, txtState, colors);
        }
    }
}
