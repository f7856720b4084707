/*
 * Defers one of two checking-detail computations until invoked: a sheet visibility check on a
 * captured P1 value, or a value built from a captured CheckingListGroupedRow.
 */
package com.example.jaywarehouse.presentation.checking;

import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow;

import O.P1;
import kotlin.jvm.functions.Function0;

// Shared no-argument lambda capturing one value; selector selects which body runs.
public final class CheckingRowBranchLambda implements Function0 {
   public final int selector;

   /**
    * Its type is fixed by the selector, P1 for 0 and CheckingListGroupedRow otherwise, and a
    * mismatch fails the cast in invoke.
    */
   public final Object payload;

   public CheckingRowBranchLambda(int selector, Object payload) {
      this.selector = selector;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      Object payload = this.payload;
      switch (selector) {
         case 0: {
            return CheckingDetailSheetActions.isSheetVisible((P1)payload);
         }
         default: {
            return CheckingDetailScreenKt.fromRow((CheckingListGroupedRow)payload);
         }
      }
   }
}
