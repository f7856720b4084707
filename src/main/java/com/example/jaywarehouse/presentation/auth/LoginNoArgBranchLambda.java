/*
 * Runs a parameterless login screen action that needs both the event callback and the State
 * captured when the lambda was built: the remember-me toggle, the password visibility toggle or
 * the domain change.
 */
package com.example.jaywarehouse.presentation.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument lambda; selector selects which body runs.
public final class LoginNoArgBranchLambda implements Function0 {
   public final int selector;

   public final Function1 callback;

   /**
    * Invoke always passes this captured snapshot, so an instance kept past a state change acts on
    * the state from when it was built.
    */
   public final LoginContract.State state;

   public LoginNoArgBranchLambda(Function1 callback, LoginContract.State state, int selector) {
      this.selector = selector;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      LoginContract.State state = this.state;
      Function1 callback = this.callback;
      switch (selector) {
         case 0: {
            return LoginFormContent.toggleRememberMe(callback, state);
         }
         case 1: {
            return LoginPasswordVisibilityIcon.togglePasswordVisibility(callback, state);
         }
         // Every selector other than 0 and 1 routes to the domain change.
         default: {
            return LoginScreenKt.changeDomain(callback, state);
         }
      }
   }
}
