/*
 * Wraps two capture-free login effect factories in one Function0, picking between them at invoke
 * time by the selector fixed at construction.
 */
package com.example.jaywarehouse.presentation.auth;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda without captures; selector selects which body runs.
public final class LoginEffectLambda implements Function0 {
   public final int selector;

   public LoginEffectLambda(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      // Selector 0 gives the navigate-to-main effect, and any other value, not only 1, gives the
      // restart-activity effect.
      switch (selector) {
         case 0: {
            return LoginViewModelSignInResultCollector.navToMainEffect();
         }
         default: {
            return LoginViewModel.restartActivityEffect();
         }
      }
   }
}
