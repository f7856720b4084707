/*
 * Click handler for one entry of the sort bottom sheet. It captures the selection callback, the
 * entry, a coroutine scope, the sheet state and a dismiss callback. invoke passes all of them to
 * an onEntryClick overload. Selector 0 treats the entry as a Map.Entry, and any other value treats
 * it as a SortItem.
 */
package com.example.jaywarehouse.presentation.common.composables;

import O.P1;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click handler for an item of the sort bottom sheet; selector picks the item type.
public final class SortBottomSheetAction implements Function0 {
  public final int selector;

  public final Function1 onSelect;

  /**
   * The static type of the cast in invoke decides which onEntryClick overload runs, so this object
   * must match the selector.
   */
  public final Object item;

  public final CoroutineScope scope;

  public final P1 sheetState;

  public final Function0 onDismiss;

  public SortBottomSheetAction(Function1 onSelect, Object item, CoroutineScope scope, P1 sheetState, Function0 onDismiss, int selector) {
    this.selector = selector;
    this.onSelect = onSelect;
    this.item = item;
    this.scope = scope;
    this.sheetState = sheetState;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke() {
    // Selector 0 falls through its empty case to the Map.Entry overload below.
    switch (this.selector) {
      default: {
        return SortBottomSheetEntryChoice.onEntryClick(this.onSelect, (SortItem) this.item, this.scope, this.sheetState, this.onDismiss);
      }
      case 0:
    }
    return SortBottomSheetEntryChoice.onEntryClick(this.onSelect, (Map.Entry) this.item, this.scope, this.sheetState, this.onDismiss);
  }
}
