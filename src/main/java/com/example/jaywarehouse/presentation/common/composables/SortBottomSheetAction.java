package com.example.jaywarehouse.presentation.common.composables;

import O.P1;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import java.util.Map;

import z2.a_2;
import z2.c_2;

// Click handler for an item of the sort bottom sheet; switchId picks the item type.
public final class SortBottomSheetAction implements a_2 {
  public final int switchId;

  public final c_2 onSelect;

  public final Object item;

  public final K2.y_2 scope;

  public final P1 sheetState;

  public final a_2 onDismiss;

  public SortBottomSheetAction(c_2 onSelect, Object item, K2.y_2 scope, P1 sheetState, a_2 onDismiss, int switchId) {
    this.switchId = switchId;
    this.onSelect = onSelect;
    this.item = item;
    this.scope = scope;
    this.sheetState = sheetState;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke() {
    switch (this.switchId) {
      default: {
        return SortBottomSheetEntryChoice.onEntryClick(this.onSelect, (SortItem) this.item, this.scope, this.sheetState, this.onDismiss);
      }
      case 0:
    }
    return SortBottomSheetEntryChoice.onEntryClick(this.onSelect, (Map.Entry) this.item, this.scope, this.sheetState, this.onDismiss);
  }
}
