/*
 * Holds four arguments for either the detail header or the sort bottom sheet and repeats that call
 * when invoked with a composer and an integer. Selector 0 passes four Strings to the header, and
 * any other value casts the same fields to a Function0, a List, a SortItem and a Function1 for the
 * sheet. The creator must supply values that match the selector.
 */
package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Recomposition lambda for the detail header (selector 0) or the sort bottom sheet.
public final class DetailHeaderOrSortComposable implements Function2 {
  public final int selector;

  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  /**
   * This is the only int mask captured here, because neither target takes a defaults argument.
   */
  public final int changed;

  public DetailHeaderOrSortComposable(Object first, Object second, Object third, Object fourth, int changed, int selector) {
    this.selector = selector;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Selector 0 falls through its empty case to the header call; every other value opens the sort
    // bottom sheet.
    switch (this.selector) {
      default: {
        return SortBottomSheetKt.invokeSortBottomSheet((Function0) this.first, (List) this.second, (SortItem) this.third, (Function1) this.fourth, this.changed, (Composer) object, (Integer) object2);
      }
      case 0:
    }
    return DetailHeaderKt.invokeDetailHeader((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.changed, (Composer) object, (Integer) object2);
  }
}
