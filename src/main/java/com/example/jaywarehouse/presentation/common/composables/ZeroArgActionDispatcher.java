package com.example.jaywarehouse.presentation.common.composables;

import z2.a_2;

// No-argument lambda wrapping a captured action; switchId selects the body.
public final class ZeroArgActionDispatcher implements a_2 {
  public final int switchId;

  public final a_2 action;

  public ZeroArgActionDispatcher(a_2 action, int switchId) {
    this.switchId = switchId;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (this.switchId) {
      default: {
        return MyScaffoldKt.invokeAction(this.action);
      }
      case 10:
        return MyIconKt.invokeIconAction(this.action);
      case 9:
        return MyIconKt.invokeIconVariantAction(this.action);
      case 8:
        return MainListItemKt.invokeOnClick(this.action);
      case 7:
        return BaseListItemKt.invokeOnClick(this.action);
      case 6:
        return TopBarTopBarClosure4.runCallback(this.action);
      case 5:
        return TopBarTopBarClosure4.runBackCallback(this.action);
      case 4:
        return SearchInputSearchInputClosure8x1x4.sortClickAction(this.action);
      case 3:
        return InputTextFieldInputTextFieldClosure8x4.invokeCallback(this.action);
      case 2:
        return ErrorDialogErrorDialogClosure1.invokeDismiss(this.action);
      case 1:
        return DetailItemDetailItemClosure4.invokeAction(this.action);
      case 0:
    }
    return BaseListItemBaseListItemClosure5x2.invokeOnRemove(this.action);
  }
}
