/*
 * A no-argument lambda with no captured state that returns the result of a placeholder action
 * chosen by selector. Selector 0 gives the date picker's empty dismiss, and 1 to 21 map to the
 * empty actions of the text field, input, scaffold, base list item, dialog, detail item and search
 * input. Several selectors share a target, for example 6, 7 and 8 all call
 * BaseListItemKt.emptyAction. Any other value calls the top bar's empty action.
 */
package com.example.jaywarehouse.presentation.common.composables;

import kotlin.jvm.functions.Function0;

// Stateless no-argument lambda; selector selects the body.
public final class ZeroArgDispatcher implements Function0 {
  public final int selector;

  public ZeroArgDispatcher(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    // Selectors 11, 12 and 13 all call DetailItemKt.doNothing; selector 22 or higher, or any
    // negative value, reaches TopBarKt.emptyAction.
    switch (this.selector) {
      default: {
        return TopBarKt.emptyAction();
      }
      case 21:
        return SearchInputKt.emptyAction();
      case 20:
        return MyScaffoldKt.emptyAction();
      case 19:
        return MyScaffoldKt.emptyAction();
      case 18:
        return MyScaffoldKt.emptyAction();
      case 17:
        return MyInputKt.emptyAction();
      case 16:
        return InputTextFieldKt.emptyAction();
      case 15:
        return InputTextFieldKt.emptyAction();
      case 14:
        return ErrorDialogKt.emptyAction();
      case 13:
        return DetailItemKt.doNothing();
      case 12:
        return DetailItemKt.doNothing();
      case 11:
        return DetailItemKt.doNothing();
      case 10:
        return BasicDialogKt.emptyAction();
      case 9:
        return BasicDialogKt.emptyAction();
      case 8:
        return BaseListItemKt.emptyAction();
      case 7:
        return BaseListItemKt.emptyAction();
      case 6:
        return BaseListItemKt.emptyAction();
      case 5:
        return SearchInputKt.emptyAction();
      case 4:
        return MyScaffoldKt.emptyAction();
      case 3:
        return MyScaffoldKt.emptyAction();
      case 2:
        return MyInputKt.emptyAction();
      case 1:
        return InputTextFieldKt.emptyAction();
      case 0:
    }
    return DatePickerDialogLambdas.emptyDismiss();
  }
}
