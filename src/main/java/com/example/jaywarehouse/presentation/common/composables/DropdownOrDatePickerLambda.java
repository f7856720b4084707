package com.example.jaywarehouse.presentation.common.composables;

import S.o0_2;

import o2.c_2;

import z2.a_2;

// Option selection of the dropdown field (switchId 0) or date saving of the date picker (switchId 1).
public final class DropdownOrDatePickerLambda implements a_2 {
  public final int switchId;

  public final c_2 handler;

  public final Object firstArg;

  public final Object secondArg;

  public final o0_2 state;

  public DropdownOrDatePickerLambda(z2.c_2 handler, Object firstArg, z2.c_2 secondArg, o0_2 state) {
    this.switchId = 0;
    this.handler = handler;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.switchId) {
      default: {
        return DatePickerDialogKt.saveSelectedDate((z2.e_2) this.handler, this.state, (o0_2) this.secondArg, (o0_2) this.firstArg);
      }
      case 0:
    }
    return AutoDropdownTextFieldSuggestionChoice.selectOption((z2.c_2) this.handler, this.firstArg, (z2.c_2) this.secondArg, this.state);
  }

  public DropdownOrDatePickerLambda(z2.e_2 handler, o0_2 state, o0_2 secondArg, o0_2 firstArg) {
    this.switchId = 1;
    this.handler = handler;
    this.state = state;
    this.secondArg = secondArg;
    this.firstArg = firstArg;
  }
}
