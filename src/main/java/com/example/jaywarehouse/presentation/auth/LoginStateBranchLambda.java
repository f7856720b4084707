package com.example.jaywarehouse.presentation.auth;

import navigation.OptionsBuilder;
import navigation.PopUpBuilder;

// Shared one-argument lambda without captures; branch selects which body runs.
public final class LoginStateBranchLambda implements functions.BooleanCallback {
   public final int branch;

   public LoginStateBranchLambda(int branch) {
      this.branch = branch;
   }

   @Override
   public final Object invoke(Object value) {
      switch (branch) {
         case 0: {
            return LoginScreenLoginScreenClosure1x1.configureOptions((OptionsBuilder)value);
         }
         case 1: {
            return LoginScreenLoginScreenClosure1x1.configurePopUp((PopUpBuilder)value);
         }
         case 2: {
            return LoginViewModelOnEventClosure1.updateState((LoginContract.State)value);
         }
         case 3: {
            return LoginViewModelOnEventClosure1x3.completeState((LoginContract.State)value);
         }
         case 4: {
            return LoginScreenKt.handleEvent((LoginContract.Event)value);
         }
         case 5: {
            return LoginViewModel.resetState((LoginContract.State)value);
         }
         case 6: {
            return LoginViewModel.beginEvent((LoginContract.State)value);
         }
         case 7: {
            return LoginViewModel.endEvent((LoginContract.State)value);
         }
         default: {
            return LoginViewModel.clearError((LoginContract.State)value);
         }
      }
   }
}
