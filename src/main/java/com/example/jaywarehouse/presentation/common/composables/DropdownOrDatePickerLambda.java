/*
 * Runs one of two no-argument actions: choosing a dropdown option or saving the date picker's
 * selection. The Function1 constructor sets selector 0, and the Function2 constructor sets
 * selector 1. invoke forwards the stored handler, values and MutableState to the matching helper.
 * Which constructor was used decides both the selector and the types that invoke later casts to.
 */
package com.example.jaywarehouse.presentation.common.composables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.Function;

import kotlin.jvm.functions.Function0;

// Option selection of the dropdown field (selector 0) or date saving of the date picker (selector 1).
public final class DropdownOrDatePickerLambda implements Function0 {
  public final int selector;

  public final Function handler;

  /**
   * In dropdown mode this is the chosen option as any object and secondArg is a Function1. In date
   * mode both are MutableState instances.
   */
  public final Object firstArg;

  public final Object secondArg;

  public final MutableState state;

  public DropdownOrDatePickerLambda(Function1 handler, Object firstArg, Function1 secondArg, MutableState state) {
    this.selector = 0;
    this.handler = handler;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Selector 1 takes the default branch and saves the date; selector 0 falls through to
    // selectOption.
    switch (this.selector) {
      default: {
        return DatePickerDialogKt.saveSelectedDate((Function2) this.handler, this.state, (MutableState) this.secondArg, (MutableState) this.firstArg);
      }
      case 0:
    }
    return AutoDropdownTextFieldSuggestionChoice.selectOption((Function1) this.handler, this.firstArg, (Function1) this.secondArg, this.state);
  }

  /**
   * The parameters come in the same order that saveSelectedDate receives them: handler, state,
   * secondArg, then firstArg.
   */
  public DropdownOrDatePickerLambda(Function2 handler, MutableState state, MutableState secondArg, MutableState firstArg) {
    this.selector = 1;
    this.handler = handler;
    this.state = state;
    this.secondArg = secondArg;
    this.firstArg = firstArg;
  }
}
