package com.example.jaywarehouse.presentation.common.composables;

import Q0.F_2;

import S.o0_2;

import z2.a_2;
import z2.c_2;

// Handles a text change for either the search input or MyInput.
public final class TextChangeDispatcher implements c_2 {
    public final int switchingField;
    public final boolean enabled;
    public final Object extra;
    public final c_2 onValueChange;

    public TextChangeDispatcher(boolean enabled, c_2 onValueChange, o0_2 keywordState) {
        this.switchingField = 0;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.extra = keywordState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = this.enabled;
        c_2 onValueChange = this.onValueChange;
        Object extra = this.extra;
        switch (this.switchingField) {
            case 0:
                return SearchInputFieldContent.textChangeAction(enabled, onValueChange, (o0_2) extra, (F_2) obj);
            default:
                return MyInputKt.onTextChanged(enabled, (a_2) extra, onValueChange, (F_2) obj);
        }
    }

    public TextChangeDispatcher(boolean enabled, a_2 action, c_2 onTextChanged) {
        this.switchingField = 1;
        this.enabled = enabled;
        this.extra = action;
        this.onValueChange = onTextChanged;
    }
}
