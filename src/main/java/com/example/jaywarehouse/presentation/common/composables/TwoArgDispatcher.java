package com.example.jaywarehouse.presentation.common.composables;

// Stateless two-argument lambda; switchId selects the body.
public final class TwoArgDispatcher implements z2.e_2 {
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
