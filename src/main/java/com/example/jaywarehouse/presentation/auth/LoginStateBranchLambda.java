/*
 * Groups the capture-free single-argument lambdas of the login feature: navigation option and
 * pop-up builder setup, an event handler, and several State reducers that clear errors, hide the
 * password or domain, and start or stop loading.
 */
package com.example.jaywarehouse.presentation.auth;

import navigation.OptionsBuilder;
import navigation.PopUpBuilder;
import kotlin.jvm.functions.Function1;

// Shared one-argument lambda without captures; selector selects which body runs.
public final class LoginStateBranchLambda implements Function1 {
   public final int selector;

   public LoginStateBranchLambda(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument type depends on the selector: an OptionsBuilder for 0, a PopUpBuilder for 1,
      // an Event for 4 and a State for every other case, and any mismatch fails the cast at invoke
      // time.
      switch (selector) {
         case 0: {
            return LoginEffectCollector.configureOptions((OptionsBuilder)value);
         }
         case 1: {
            return LoginEffectCollector.configurePopUp((PopUpBuilder)value);
         }
         case 2: {
            return LoginViewModelSignIn.clearPreviousError((LoginContract.State)value);
         }
         case 3: {
            return LoginViewModelSignInResultCollector.hidePassword((LoginContract.State)value);
         }
         case 4: {
            return LoginScreenKt.ignoreEvent((LoginContract.Event)value);
         }
         case 5: {
            return LoginViewModel.hideDomain((LoginContract.State)value);
         }
         case 6: {
            return LoginViewModel.startLoading((LoginContract.State)value);
         }
         case 7: {
            return LoginViewModel.stopLoading((LoginContract.State)value);
         }
         // Every selector above 7 clears the error.
         default: {
            return LoginViewModel.clearError((LoginContract.State)value);
         }
      }
   }
}
