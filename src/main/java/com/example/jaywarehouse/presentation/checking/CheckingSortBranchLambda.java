package com.example.jaywarehouse.presentation.checking;

import text.FieldValue;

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
            return CheckingDetailScreenKt$CheckingBottomSheet$3.handleError(callback, (Throwable)value);
         }
         case 1: {
            return CheckingDetailScreenKt$CheckingBottomSheet$3.onFieldChange(callback, (FieldValue)value);
         }
         case 2: {
            return CheckingDetailScreenKt$CheckingBottomSheet$3.onFieldValueChange(callback, (FieldValue)value);
         }
         case 3: {
            return CheckingDetailScreenKt$CheckingBottomSheet$3.onPalletStatusSelect(callback, (PalletStatusRow)value);
         }
         case 4: {
            return CheckingDetailScreenKt$CheckingBottomSheet$3.onPalletTypeSelect(callback, (PalletTypeRow)value);
         }
         case 5: {
            return CheckingDetailScreenKt$CheckingDetailContent$6.onFieldChange(callback, (FieldValue)value);
         }
         case 6: {
            return CheckingScreenKt$CheckingContent$5.onFieldChange(callback, (FieldValue)value);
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
