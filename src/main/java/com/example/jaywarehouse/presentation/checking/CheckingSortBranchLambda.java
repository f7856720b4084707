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
            return CheckingDetailScreenCheckingBottomSheetClosure3.onSheetHidden(callback, (Throwable)value);
         }
         case 1: {
            return CheckingDetailScreenCheckingBottomSheetClosure3.onCountChange(callback, (F_2)value);
         }
         case 2: {
            return CheckingDetailScreenCheckingBottomSheetClosure3.onPalletNumberChange(callback, (F_2)value);
         }
         case 3: {
            return CheckingDetailScreenCheckingBottomSheetClosure3.onPalletStatusSelect(callback, (PalletStatusRow)value);
         }
         case 4: {
            return CheckingDetailScreenCheckingBottomSheetClosure3.onPalletTypeSelect(callback, (PalletTypeRow)value);
         }
         case 5: {
            return CheckingDetailScreenCheckingDetailContentClosure6.onFieldChange(callback, (F_2)value);
         }
         case 6: {
            return CheckingScreenCheckingContentClosure5.onFieldChange(callback, (F_2)value);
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
