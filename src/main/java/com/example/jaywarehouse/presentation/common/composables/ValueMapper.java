/*
 * A one-argument lambda with no captured state that maps its input through one helper chosen by
 * selector. Selectors 4, 5 and 7 to 10 compute slide offsets from an Integer, and selectors 1 and
 * 2 both call scaleToQuarter on a Float. Selector 0 handles a dropdown selection String, 3 a
 * keyword change, and 6 a sort selection String.
 */
package com.example.jaywarehouse.presentation.common.composables;

import Q0.F_2;

import kotlin.jvm.functions.Function1;

// Stateless one-argument lambda; selector selects the body.
public final class ValueMapper implements Function1 {
  public final int selector;

  public ValueMapper(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object object) {
    // Any selector outside 0 to 9, for example 10, reaches the default branch and computes the top
    // bar exit offset.
    switch (this.selector) {
      default: {
        return TopBarKt.exitOffset((Integer) object);
      }
      case 9:
        return TopBarKt.enterOffset((Integer) object);
      case 8:
        return SuccessToastKt.slideOutOffset((Integer) object);
      case 7:
        return SuccessToastKt.slideInOffset((Integer) object);
      case 6:
        return SortBottomSheetKt.onSortSelect((String) object);
      case 5:
        return SearchInputKt.slideInOffset((Integer) object);
      case 4:
        return SearchInputKt.slideOutOffset((Integer) object);
      case 3:
        return SearchInputKt.onKeywordChange((F_2) object);
      case 2:
        return DetailItemKt.scaleToQuarter((Float) object);
      case 1:
        return DetailItemKt.scaleToQuarter((Float) object);
      case 0:
    }
    return AutoDropdownTextFieldPreviewActions.onSelect((String) object);
  }
}
