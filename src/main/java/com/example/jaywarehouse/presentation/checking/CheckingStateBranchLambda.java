package com.example.jaywarehouse.presentation.checking;

import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow;
import com.example.jaywarehouse.data.checking.models.CheckingListRow;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;

// Shared no-argument lambda capturing a callback and a value; branch selects which body runs.
public final class CheckingStateBranchLambda implements functions.Action {
   public final int branch;

   public final functions.BooleanCallback callback;

   public final Object state;

   public CheckingStateBranchLambda(int branch, Object state, functions.BooleanCallback callback) {
      this.branch = branch;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int branch = this.branch;
      functions.BooleanCallback callback = this.callback;
      Object state = this.state;
      switch (branch) {
         case 0: {
            return CheckingDetailSheetActions.onConfirm(callback, (CheckingDetailContract.State)state);
         }
         case 1: {
            return CheckingDetailRowClick.onItemClick(callback, (CheckingListRow)state);
         }
         default: {
            return CheckingScreenRowClick.onItemClick(callback, (CheckingListGroupedRow)state);
         }
      }
   }
}
