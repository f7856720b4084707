package com.example.jaywarehouse.presentation.checking;

import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow;

import O.P1;
import kotlin.jvm.functions.Function0;

// Shared no-argument lambda capturing one value; branch selects which body runs.
public final class CheckingRowBranchLambda implements Function0 {
   public final int branch;

   public final Object payload;

   public CheckingRowBranchLambda(int branch, Object payload) {
      this.branch = branch;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      int branch = this.branch;
      Object payload = this.payload;
      switch (branch) {
         case 0: {
            return CheckingDetailSheetActions.isSheetVisible((P1)payload);
         }
         default: {
            return CheckingDetailScreenKt.fromRow((CheckingListGroupedRow)payload);
         }
      }
   }
}
