/*
 * Wraps one captured Function0 so that a component can run it. The selector picks the helper that
 * receives it: 0 removes a base list row, 1 to 6 serve the detail item, the error dialog, the text
 * field, the search sort icon and the top bar icons, 7 and 8 both call invokeOnClick, 9 and 10
 * serve the icon variants, and any other value goes to the scaffold.
 */
package com.example.jaywarehouse.presentation.common.composables;

import kotlin.jvm.functions.Function0;

// No-argument lambda wrapping a captured action; selector selects the body.
public final class ZeroArgActionDispatcher implements Function0 {
  public final int selector;

  public final Function0 action;

  public ZeroArgActionDispatcher(Function0 action, int selector) {
    this.selector = selector;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    // Selector 11 or higher, or any negative value, reaches the default branch and passes the
    // action to MyScaffoldKt.invokeAction.
    switch (this.selector) {
      default: {
        return MyScaffoldKt.invokeAction(this.action);
      }
      case 10:
        return MyIconKt.invokeIconAction(this.action);
      case 9:
        return MyIconKt.invokeIconVariantAction(this.action);
      case 8:
        return BaseListItemKt.invokeOnClick(this.action);
      case 7:
        return BaseListItemKt.invokeOnClick(this.action);
      case 6:
        return TopBarIconActions.runCallback(this.action);
      case 5:
        return TopBarIconActions.runBackCallback(this.action);
      case 4:
        return SearchInputIconActions.sortClickAction(this.action);
      case 3:
        return InputTextFieldTapActions.invokeCallback(this.action);
      case 2:
        return ErrorDialogOkAction.invokeDismiss(this.action);
      case 1:
        return DetailItemTapAction.invokeAction(this.action);
      case 0:
    }
    return BaseListItemPairRow.invokeOnRemove(this.action);
  }
}
