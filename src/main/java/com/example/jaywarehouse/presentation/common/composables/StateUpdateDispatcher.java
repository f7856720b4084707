/*
 * Writes an incoming value into one captured MutableState. Selector 0 passes the argument to
 * onValueChange as an F_2, and selectors 1, 2 and 3 pass it to the day, month and year choices of
 * the date picker wheels. Any other selector passes an A0.x_2 to onPositioned.
 */
package com.example.jaywarehouse.presentation.common.composables;

import Q0.F_2;

import androidx.compose.runtime.MutableState;

import com.example.jaywarehouse.presentation.common.utils.DayOfMonth;
import com.example.jaywarehouse.presentation.common.utils.Month;
import com.example.jaywarehouse.presentation.common.utils.Year;

import kotlin.jvm.functions.Function1;

// One-argument lambda that writes into a captured state; selector selects the body.
public final class StateUpdateDispatcher implements Function1 {
  public final int selector;

  public final MutableState state;

  public StateUpdateDispatcher(MutableState state, int selector) {
    this.selector = selector;
    this.state = state;
  }

  @Override
  public final Object invoke(Object object) {
    // The argument's runtime type must match the selector: a DayOfMonth for 1, a Month for 2, a
    // Year for 3. A mismatch throws ClassCastException.
    switch (this.selector) {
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
