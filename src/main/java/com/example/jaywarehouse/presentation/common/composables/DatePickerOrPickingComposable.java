package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow;
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow;
import com.example.jaywarehouse.presentation.picking.PickingListBDScreenKt;
import com.example.jaywarehouse.presentation.picking.viewModels.PickingListBDViewModel;

import java.io.Serializable;

import k2.c_2;

import z2.a_2;

// Recomposition lambda for the date picker dialog or a picking detail item, chosen by switchId.
public final class DatePickerOrPickingComposable implements z2.e_2 {
  public final int switchId;

  public final Object receiver;

  public final Serializable payload;

  public final Object extra;

  public final Object handler;

  public final int changed;

  public final int defaults;

  public DatePickerOrPickingComposable(Object receiver, Serializable payload, Object extra, Object handler, int changed, int defaults, int switchId) {
    this.switchId = switchId;
    this.receiver = receiver;
    this.payload = payload;
    this.extra = extra;
    this.handler = handler;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.switchId) {
      default: {
        return PickingListBDScreenKt.invokePickingDetailItem((c_2) this.receiver, (PurchaseOrderListBDRow) this.payload, (PurchaseOrderDetailListBDRow) this.extra, (PickingListBDViewModel) this.handler, this.changed, this.defaults, (S.o_2) object, (Integer) object2);
      }
      case 0:
    }
    return DatePickerDialogKt.redrawDatePickerDialog((a_2) this.receiver, (String) this.payload, (kotlin.ranges.IntRange) this.extra, (z2.e_2) this.handler, this.changed, this.defaults, (S.o_2) object, (Integer) object2);
  }
}
