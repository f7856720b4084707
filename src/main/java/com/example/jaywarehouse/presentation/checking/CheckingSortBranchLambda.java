package com.example.jaywarehouse.presentation.checking;

import Q0.F_2;

import com.example.jaywarehouse.data.checking.models.PalletStatusRow;
import com.example.jaywarehouse.data.shipping.models.PalletTypeRow;
import com.example.jaywarehouse.presentation.common.utils.SortItem;

// Shared one-argument lambda capturing a callback; branch selects which body runs.
public final class CheckingSortBranchLambda implements functions.BooleanCallback {
   public final int branch;

   public final functions.BooleanCallback callback;

   public CheckingSortBranchLambda(int branch, functions.BooleanCallback callback) {
      this.branch = branch;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      int branch = this.branch;
      functions.BooleanCallback callback = this.callback;
      switch (branch) {
         case 0: {
            return CheckingDetailSheetActions.onSheetHidden(callback, (Throwable)value);
         }
         case 1: {
            return CheckingDetailSheetActions.onCountChange(callback, (F_2)value);
         }
         case 2: {
            return CheckingDetailSheetActions.onPalletNumberChange(callback, (F_2)value);
         }
         case 3: {
            return CheckingDetailSheetActions.onPalletStatusSelect(callback, (PalletStatusRow)value);
         }
         case 4: {
            return CheckingDetailSheetActions.onPalletTypeSelect(callback, (PalletTypeRow)value);
         }
         case 5: {
            return CheckingDetailListActions.onFieldChange(callback, (F_2)value);
         }
         case 6: {
            return CheckingScreenListActions.onFieldChange(callback, (F_2)value);
         }
         case 7: {
            return CheckingDetailScreenKt.onSortSelect(callback, (SortItem)value);
         }
         default: {
            return CheckingScreenKt.onSortSelect(callback, (SortItem)value);
         }
      }
   }
}
