/*
 * Shares one Function1 between two unrelated login uses, the remember-me checkbox handler and the
 * view model's state restore, each of which takes two captured values plus the call argument.
 */
package com.example.jaywarehouse.presentation.auth;

import com.example.jaywarehouse.data.common.utils.Encryptor;
import kotlin.jvm.functions.Function1;

// Shared one-argument lambda holding two captured values; selector selects which body runs.
public final class LoginPairBranchLambda implements Function1 {
   public final int selector;

   /**
    * Holds a Function1 callback for selector 0 and a LoginViewModel otherwise, and the matching
    * argument field holds a State for 0 and an Encryptor otherwise.
    */
   public final Object owner;

   public final Object argument;

   /**
    * Parameter order is owner, selector, argument, which differs from the field order.
    */
   public LoginPairBranchLambda(Object owner, int selector, Object argument) {
      this.selector = selector;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      int selector = this.selector;
      Object argument = this.argument;
      Object owner = this.owner;
      switch (selector) {
         // For selector 0 the call value is the new checked Boolean; for any other selector it is
         // the State being restored.
         case 0: {
            return LoginFormContent.onRememberMeCheckedChange((Function1)owner, (LoginContract.State)argument, (Boolean)value);
         }
         default: {
            return LoginViewModel.restoreState((LoginViewModel)owner, (Encryptor)argument, (LoginContract.State)value);
         }
      }
   }
}
