package com.example.jaywarehouse.presentation.auth;

import Q0.F_2;
import kotlin.jvm.functions.Function1;

// Forwards a changed text field value of the login screen to the handler selected by $id.
public final class LoginFieldChangeLambda implements Function1 {
   public final Function1 $tmp0;
   public final int $id;

   public LoginFieldChangeLambda(int id, Function1 tmp0) {
      this.$id = id;
      this.$tmp0 = tmp0;
   }

   @Override
   public final Object invoke(Object value) {
      // A value that is not an F_2 makes this cast throw ClassCastException. Id 0 is the address,
      // 1 the user name, and anything else the password.
      F_2 fieldValue = (F_2)value;
      switch (this.$id) {
         case 0:
            return LoginChangeAddressDialogContent.onAddressChange(this.$tmp0, fieldValue);
         case 1:
            return LoginFormContent.onUserNameChange(this.$tmp0, fieldValue);
         default:
            return LoginFormContent.onPasswordChange(this.$tmp0, fieldValue);
      }
   }
}
