/*
 * Dispatches one of seven login-screen callbacks from a single no-argument function object. The
 * constructor fixes an $id and a Function1 handler, and each invoke call hands that handler to the
 * static method picked by $id and returns whatever that method returns.
 */
package com.example.jaywarehouse.presentation.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs the login screen action selected by $id with the captured event handler.
public final class LoginActionLambda implements Function0 {
   public final Function1 $tmp0;
   public final int $id;

   public LoginActionLambda(int id, Function1 tmp0) {
      this.$id = id;
      this.$tmp0 = tmp0;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Id 5 and any id outside 0 to 6, negative ones included, both reach onDismissRequest, so an
      // unknown id dismisses instead of throwing.
      switch (this.$id) {
         case 0:
            result = LoginAddressPrefixButtons.onHttpsPrefixClick(this.$tmp0);
            break;
         case 1:
            result = LoginAddressPrefixButtons.onHttpPrefixClick(this.$tmp0);
            break;
         case 2:
            result = LoginFormContent.onShowDomainClick(this.$tmp0);
            break;
         case 3:
            result = LoginFormContent.onLoginClick(this.$tmp0);
            break;
         case 4:
            result = LoginClearUserNameIcon.onClearUserName(this.$tmp0);
            break;
         case 5:
            result = LoginScreenKt.onDismissRequest(this.$tmp0);
            break;
         case 6:
            result = LoginScreenKt.onErrorDismiss(this.$tmp0);
            break;
         default:
            result = LoginScreenKt.onDismissRequest(this.$tmp0);
      }

      return result;
   }
}
