/*
 * Turns a captured Throwable or String into a login State update, so one Function1 class serves
 * both the error branch and the message branch of sign-in.
 */
package com.example.jaywarehouse.presentation.auth;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;

// State update lambda capturing an error or a message; selector selects which body runs.
public final class LoginErrorBranchLambda implements Function1 {
   public final int selector;

   public final Serializable payload;

   public LoginErrorBranchLambda(Serializable payload, int selector) {
      this.selector = selector;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object value) {
      int selector = this.selector;
      Serializable payload = this.payload;
      // Selector 0 casts the payload to Throwable and any other selector casts it to String, so a
      // selector paired with the wrong payload type throws ClassCastException only when invoked.
      switch (selector) {
         case 0: {
            return LoginViewModelSignInErrorHandler.withError((Throwable)payload, (LoginContract.State)value);
         }
         default: {
            return LoginViewModelSignInResultCollector.withMessage((String)payload, (LoginContract.State)value);
         }
      }
   }
}
