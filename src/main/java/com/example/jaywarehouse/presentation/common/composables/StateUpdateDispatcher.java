package com.example.jaywarehouse.presentation.common.composables;

import Q0.F_2;

import S.o0_2;

import com.example.jaywarehouse.presentation.common.utils.DayOfMonth;
import com.example.jaywarehouse.presentation.common.utils.Month;
import com.example.jaywarehouse.presentation.common.utils.Year;

import z2.c_2;

// One-argument lambda that writes into a captured state; switchId selects the body.
public final class StateUpdateDispatcher implements c_2 {
  public final int switchId;

  public final o0_2 state;

  public StateUpdateDispatcher(o0_2 state, int switchId) {
    this.switchId = switchId;
    this.state = state;
  }

  @Override
  public final Object invoke(Object object) {
    switch (this.switchId) {
      default: {
        return AutoDropdownTextFieldKt.onPositioned(this.state, (A0.x_2) object);
      }
      case 3:
        return DatePickerDialogWheelChoices.selectYear(this.state, (Year) object);
      case 2:
        return DatePickerDialogWheelChoices.selectMonth(this.state, (Month) object);
      case 1:
        return DatePickerDialogWheelChoices.selectDayOfMonth(this.state, (DayOfMonth) object);
      case 0:
    }
    return AutoDropdownTextFieldPreviewActions.onValueChange(this.state, (F_2) object);
  }
}
