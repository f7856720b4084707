/*
 * Adapts a single captured callback to the one-argument handlers of the checking screens: sheet
 * hiding, count and pallet number edits, pallet status and type picks, list field edits and sort
 * selection. The value passed to invoke is cast to the type its handler needs, so each selector
 * must be paired with a matching argument.
 */
package com.example.jaywarehouse.presentation.checking;

import Q0.F_2;

import com.example.jaywarehouse.data.checking.models.PalletStatusRow;
import com.example.jaywarehouse.data.shipping.models.PalletTypeRow;
import com.example.jaywarehouse.presentation.common.utils.SortItem;
import kotlin.jvm.functions.Function1;

// Shared one-argument lambda capturing a callback; selector selects which body runs.
public final class CheckingSortBranchLambda implements Function1 {
   public final int selector;

   public final Function1 callback;

   public CheckingSortBranchLambda(int selector, Function1 callback) {
      this.selector = selector;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      int selector = this.selector;
      Function1 callback = this.callback;
      // Value types are Throwable for 0, F_2 for 1, 2, 5 and 6, PalletStatusRow for 3,
      // PalletTypeRow for 4, and SortItem for 7 and above.
      switch (selector) {
         case 0: {
            // A cast of null succeeds, so a null value reaches the handler unchanged.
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
         // Selectors above 7 select the sort on the list screen rather than on the detail screen.
         default: {
            return CheckingScreenKt.onSortSelect(callback, (SortItem)value);
         }
      }
   }
}
