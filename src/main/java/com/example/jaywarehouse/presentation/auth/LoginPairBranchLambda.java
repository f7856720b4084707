package com.example.jaywarehouse.presentation.auth;

import com.example.jaywarehouse.data.common.utils.Encryptor;
import kotlin.jvm.functions.Function1;

// Shared one-argument lambda holding two captured values; branch selects which body runs.
public final class LoginPairBranchLambda implements Function1 {
   public final int branch;

   public final Object owner;

   public final Object argument;

   public LoginPairBranchLambda(Object owner, int branch, Object argument) {
      this.branch = branch;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      int branch = this.branch;
      Object argument = this.argument;
      Object owner = this.owner;
      switch (branch) {
         case 0: {
            return LoginFormContent.onRememberMeCheckedChange((Function1)owner, (LoginContract.State)argument, (Boolean)value);
         }
         default: {
            return LoginViewModel.restoreState((LoginViewModel)owner, (Encryptor)argument, (LoginContract.State)value);
         }
      }
   }
}
