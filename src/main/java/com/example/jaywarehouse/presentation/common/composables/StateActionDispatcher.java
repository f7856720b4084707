/*
 * Runs one action over a single captured value. Selectors 0, 2, 3, 5 and 6 call toggleExpanded and
 * selectors 1 and 4 call collapse, all on the value as a MutableState. Any other selector reads
 * PickerListPosition.currentIndex from the value cast to H_2.
 */
package com.example.jaywarehouse.presentation.common.composables;

import androidx.compose.runtime.MutableState;

import z.H_2;

import kotlin.jvm.functions.Function0;

// No-argument lambda over a captured state; selector selects the body.
public final class StateActionDispatcher implements Function0 {
  public final int selector;

  /**
   * Its runtime type must match the selector: a MutableState for 0 to 6, an H_2 for any other
   * value.
   */
  public final Object value;

  public StateActionDispatcher(int selector, Object value) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    // For example, selector 4 calls collapse, and selector 7 or -1 reaches the default branch and
    // the H_2 cast.
    switch (this.selector) {
      default: {
        return PickerListPosition.currentIndex((H_2) this.value);
      }
      case 6: {
        return AutoDropdownTextFieldKt.toggleExpanded((MutableState) this.value);
      }
      case 5: {
        return AutoDropdownTextFieldKt.toggleExpanded((MutableState) this.value);
      }
      case 4: {
        return AutoDropdownTextFieldKt.collapse((MutableState) this.value);
      }
      case 3: {
        return AutoDropdownTextFieldKt.toggleExpanded((MutableState) this.value);
      }
      case 2: {
        return AutoDropdownTextFieldKt.toggleExpanded((MutableState) this.value);
      }
      case 1: {
        return AutoDropdownTextFieldKt.collapse((MutableState) this.value);
      }
      case 0:
    }
    return AutoDropdownTextFieldKt.toggleExpanded((MutableState) this.value);
  }
}
