/*
 * Holds the arguments for either the date picker dialog or a picking detail item and repeats that
 * call when invoked with a composer and an integer. Selector 0 picks the dialog and any other
 * value picks the picking item. The Object fields are cast in invoke, so their runtime types must
 * match the selector the creator chose.
 */
package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow;
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow;
import com.example.jaywarehouse.presentation.picking.PickingListBDScreenKt;
import com.example.jaywarehouse.presentation.picking.viewModels.PickingListBDViewModel;

import java.io.Serializable;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.jvm.functions.Function0;

// Recomposition lambda for the date picker dialog or a picking detail item, chosen by selector.
public final class DatePickerOrPickingComposable implements Function2 {
  public final int selector;

  /**
   * Holds a Function0 for selector 0 and a DestinationsNavigator otherwise; payload holds a String
   * or a PurchaseOrderListBDRow.
   */
  public final Object receiver;

  public final Serializable payload;

  /**
   * Holds an IntRange for selector 0 and a PurchaseOrderDetailListBDRow otherwise; handler holds a
   * Function2 or a PickingListBDViewModel.
   */
  public final Object extra;

  public final Object handler;

  public final int changed;

  public final int defaults;

  public DatePickerOrPickingComposable(Object receiver, Serializable payload, Object extra, Object handler, int changed, int defaults, int selector) {
    this.selector = selector;
    this.receiver = receiver;
    this.payload = payload;
    this.extra = extra;
    this.handler = handler;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.selector) {
      default: {
        return PickingListBDScreenKt.invokePickingDetailItem((DestinationsNavigator) this.receiver, (PurchaseOrderListBDRow) this.payload, (PurchaseOrderDetailListBDRow) this.extra, (PickingListBDViewModel) this.handler, this.changed, this.defaults, (Composer) object, (Integer) object2);
      }
      // The empty case 0 leaves the switch, so only selector 0 reaches the date picker call below.
      case 0:
    }
    return DatePickerDialogKt.redrawDatePickerDialog((Function0) this.receiver, (String) this.payload, (kotlin.ranges.IntRange) this.extra, (Function2) this.handler, this.changed, this.defaults, (Composer) object, (Integer) object2);
  }
}
