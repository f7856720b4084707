package com.example.jaywarehouse.presentation.checking;

public final class CheckingBottomSheetDefaultLambda implements functions.Action {
   @Override
   public final Object invoke() {
      return CheckingDetailSheetActions.initialValue();
   }
}
