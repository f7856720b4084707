package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import java.util.List;

import z2.a_2;
import z2.c_2;

// Recomposition lambda for the detail header (switchId 0) or the sort bottom sheet.
public final class DetailHeaderOrSortComposable implements z2.e_2 {
  public final int switchId;

  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public final int changed;

  public DetailHeaderOrSortComposable(Object first, Object second, Object third, Object fourth, int changed, int switchId) {
    this.switchId = switchId;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.switchId) {
      default: {
        return SortBottomSheetKt.invokeSortBottomSheet((a_2) this.first, (List) this.second, (SortItem) this.third, (c_2) this.fourth, this.changed, (S.o_2) object, (Integer) object2);
      }
      case 0:
    }
    return DetailHeaderKt.invokeDetailHeader((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.changed, (S.o_2) object, (Integer) object2);
  }
}
