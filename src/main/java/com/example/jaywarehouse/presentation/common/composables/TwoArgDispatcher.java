/*
 * A two-argument lambda with no captured state. Selector 0 passes two Strings to emptySave, and
 * any other value builds an item key from an Integer and an Animatable.
 */
package com.example.jaywarehouse.presentation.common.composables;

import kotlin.jvm.functions.Function2;

// Stateless two-argument lambda; selector selects the body.
public final class TwoArgDispatcher implements Function2 {
  public final int selector;

  public TwoArgDispatcher(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.selector) {
      default: {
        return MyLazyColumnKt.itemKey((Integer) object, (Animatable) object2);
      }
      case 0:
    }
    return DatePickerDialogLambdas.emptySave((String) object, (String) object2);
  }
}
