/*
 * Wraps a Function0 in a one-argument callback. Selectors 0 and 1 pass the action and a Throwable
 * argument to onSheetCloseError, and any other selector passes the action and an argument of type
 * a2_2 to onDismissValueChange.
 */
package com.example.jaywarehouse.presentation.common.composables;

import O.a2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One-argument callback around an action; selector selects which body runs.
public final class OneArgActionDispatcher implements Function1 {
  public final int selector;

  public final Function0 action;

  public OneArgActionDispatcher(Function0 action, int selector) {
    this.selector = selector;
    this.action = action;
  }

  @Override
  public final Object invoke(Object object) {
    // A caller using selector 0 or 1 must pass a Throwable or null; any other object throws
    // ClassCastException.
    switch (this.selector) {
      default: {
        return DetailItemKt.onDismissValueChange(this.action, (a2_2) object);
      }
      case 1:
        return SortBottomSheetEntryChoice.onSheetCloseError(this.action, (Throwable) object);
      case 0:
    }
    return SortBottomSheetEntryChoice.onSheetCloseError(this.action, (Throwable) object);
  }
}
