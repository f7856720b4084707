/*
 * Binds a captured callback and a captured value to a parameterless action: confirming the detail
 * sheet with its State, clicking a detail row, or clicking a grouped list row.
 */
package com.example.jaywarehouse.presentation.checking;

import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow;
import com.example.jaywarehouse.data.checking.models.CheckingListRow;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument lambda capturing a callback and a value; selector selects which body runs.
public final class CheckingStateBranchLambda implements Function0 {
   public final int selector;

   public final Function1 callback;

   /**
    * Holds a detail State for 0, a CheckingListRow for 1 and a CheckingListGroupedRow otherwise,
    * and it is the value at construction rather than at click time.
    */
   public final Object state;

   /**
    * Parameter order is selector, state, callback, which differs from the field order, so callers
    * pass the value before the callback.
    */
   public CheckingStateBranchLambda(int selector, Object state, Function1 callback) {
      this.selector = selector;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      Function1 callback = this.callback;
      Object state = this.state;
      switch (selector) {
         case 0: {
            return CheckingDetailSheetActions.onConfirm(callback, (CheckingDetailContract.State)state);
         }
         case 1: {
            return CheckingDetailRowClick.onItemClick(callback, (CheckingListRow)state);
         }
         // Every selector other than 0 and 1 is handled as a grouped list row click.
         default: {
            return CheckingScreenRowClick.onItemClick(callback, (CheckingListGroupedRow)state);
         }
      }
   }
}
