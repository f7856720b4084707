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
            return LoginScreenLoginContentClosure3.sendState(callback, state);
         }
         case 1: {
            return LoginScreenLoginContentClosure3x1x1x4.submitState(callback, state);
         }
         default: {
            return LoginScreenKt.forwardState(callback, state);
         }
      }
   }
}
