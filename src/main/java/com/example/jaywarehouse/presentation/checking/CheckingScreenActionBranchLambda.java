/*
 * Binds a single captured event callback to one parameterless action of a checking screen, such as
 * back, refresh, sort, sheet open or close, confirm, dismiss or cancel, so each control gets its
 * own instance of this Function0.
 */
package com.example.jaywarehouse.presentation.checking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument lambda capturing a callback; selector selects which body runs.
public final class CheckingScreenActionBranchLambda implements Function0 {
   public final int selector;

   public final Function1 callback;

   public CheckingScreenActionBranchLambda(int selector, Function1 callback) {
      this.selector = selector;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      Function1 callback = this.callback;
      // Cases 0 to 2 are detail list actions, 3 to 5 the list screen's actions, 6 to 10 the detail
      // screen's dialog and sheet actions, and 11 and up the list screen's dialog actions.
      switch (selector) {
         case 0: {
            return CheckingDetailListActions.onBackClick(callback);
         }
         case 1: {
            return CheckingDetailListActions.onRefresh(callback);
         }
         case 2: {
            return CheckingDetailListActions.onSortClick(callback);
         }
         case 3: {
            return CheckingScreenListActions.onBackClick(callback);
         }
         case 4: {
            return CheckingScreenListActions.onRefresh(callback);
         }
         case 5: {
            return CheckingScreenListActions.onSortClick(callback);
         }
         case 6: {
            return CheckingDetailScreenKt.onDismiss(callback);
         }
         case 7: {
            return CheckingDetailScreenKt.onConfirm(callback);
         }
         // Cases 6 and 8 call the same detail dismiss, as 11 and 12 do on the list screen;
         // deleting one of them would send that selector to the default cancel instead.
         case 8: {
            return CheckingDetailScreenKt.onDismiss(callback);
         }
         case 9: {
            return CheckingDetailScreenKt.onOpenSheet(callback);
         }
         case 10: {
            return CheckingDetailScreenKt.onCloseSheet(callback);
         }
         case 11: {
            return CheckingScreenKt.onDismiss(callback);
         }
         case 12: {
            return CheckingScreenKt.onDismiss(callback);
         }
         // Every selector from 13 up cancels on the list screen.
         default: {
            return CheckingScreenKt.onCancel(callback);
         }
      }
   }
}
