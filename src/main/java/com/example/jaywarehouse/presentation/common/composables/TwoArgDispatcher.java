package com.example.jaywarehouse.presentation.common.composables;

import kotlin.jvm.functions.Function2;

// Stateless two-argument lambda; switchId selects the body.
public final class TwoArgDispatcher implements Function2 {
  public final int switchId;

  public TwoArgDispatcher(int switchId) {
    this.switchId = switchId;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.switchId) {
      default: {
        return MyLazyColumnKt.itemKey((Integer) object, (Animatable) object2);
      }
      case 0:
    }
    return DatePickerDialogLambdas.emptySave((String) object, (String) object2);
  }
}
