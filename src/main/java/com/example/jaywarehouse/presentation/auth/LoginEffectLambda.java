package com.example.jaywarehouse.presentation.auth;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda without captures; branch selects which body runs.
public final class LoginEffectLambda implements Function0 {
   public final int branch;

   public LoginEffectLambda(int branch) {
      this.branch = branch;
   }

   @Override
   public final Object invoke() {
      switch (branch) {
         case 0: {
            return LoginViewModelSignInResultCollector.navToMainEffect();
         }
         default: {
            return LoginViewModel.restartActivityEffect();
         }
      }
   }
}
