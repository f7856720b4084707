/*
 * Supplies the initial value for the checking detail bottom sheet each time it is invoked, with
 * nothing captured.
 */
package com.example.jaywarehouse.presentation.checking;

import kotlin.jvm.functions.Function0;

public final class CheckingBottomSheetDefaultLambda implements Function0 {
   @Override
   public final Object invoke() {
      return CheckingDetailSheetActions.initialValue();
   }
}
