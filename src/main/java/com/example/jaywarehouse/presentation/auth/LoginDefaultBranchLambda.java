package com.example.jaywarehouse.presentation.auth;

// Shared no-argument lambda without captures; branch selects which body runs.
public final class LoginDefaultBranchLambda implements functions.Action {
   public final int branch;

   public LoginDefaultBranchLambda(int branch) {
      this.branch = branch;
   }

   @Override
   public final Object invoke() {
      switch (branch) {
         case 0: {
            return LoginViewModelOnEventClosure1x3.complete();
         }
         default: {
            return LoginViewModel.emptyAction();
         }
      }
   }
}
