/*
 * Applies one login Event to the current State through a LoginViewModel reducer chosen by the
 * selector, so each form field's update is one instance of this Function1 that holds the
 * triggering event.
 */
package com.example.jaywarehouse.presentation.auth;

import kotlin.jvm.functions.Function1;

// State update lambda capturing an event; selector selects which body runs.
public final class LoginEventBranchLambda implements Function1 {
   public final int selector;

   public final LoginContract.Event event;

   public LoginEventBranchLambda(LoginContract.Event event, int selector) {
      this.selector = selector;
      this.event = event;
   }

   @Override
   public final Object invoke(Object value) {
      int selector = this.selector;
      LoginContract.Event event = this.event;
      // The argument is cast to State before the switch, so a wrong argument type fails on every
      // branch, including the default.
      LoginContract.State state = (LoginContract.State)value;
      switch (selector) {
         case 0: {
            return LoginViewModel.withUserName(event, state);
         }
         case 1: {
            return LoginViewModel.withPassword(event, state);
         }
         case 2: {
            return LoginViewModel.withShowPassword(event, state);
         }
         case 3: {
            return LoginViewModel.withRememberMe(event, state);
         }
         case 4: {
            return LoginViewModel.withDomain(event, state);
         }
         case 5: {
            return LoginViewModel.withShowDomain(event, state);
         }
         // Every selector outside 0 to 5 reaches the missing-credential error reducer, so an
         // unexpected selector still produces a State update instead of an exception.
         default: {
            return LoginViewModel.withMissingCredentialError(event, state);
         }
      }
   }
}
