package com.example.jaywarehouse.presentation.auth;

// Shared no-argument lambda; branch selects which body runs.
public final class LoginNoArgBranchLambda implements functions.Action {
   public final int branch;

   public final functions.BooleanCallback callback;

   public final LoginContract.State state;

   public LoginNoArgBranchLambda(functions.BooleanCallback callback, LoginContract.State state, int branch) {
      this.branch = branch;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int branch = this.branch;
      LoginContract.State state = this.state;
      functions.BooleanCallback callback = this.callback;
      switch (branch) {
         case 0: {
            return LoginFormContent.toggleRememberMe(callback, state);
         }
         case 1: {
            return LoginPasswordVisibilityIcon.togglePasswordVisibility(callback, state);
         }
         default: {
            return LoginScreenKt.changeDomain(callback, state);
         }
      }
   }
}
