/*
 * Collects the capture-free single-argument callbacks of the checking feature: navigation option
 * and pop-up setup for the detail effect collector, and one event handler for each of the two
 * checking screens.
 */
package com.example.jaywarehouse.presentation.checking;

import navigation.OptionsBuilder;
import navigation.PopUpBuilder;

import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import kotlin.jvm.functions.Function1;

// Shared one-argument lambda without captures; selector selects which body runs.
public final class CheckingEventBranchLambda implements Function1 {
   public final int selector;

   public CheckingEventBranchLambda(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument type depends on the selector: an OptionsBuilder for 0, a PopUpBuilder for 1,
      // a detail Event for 2 and a list Event for anything higher.
      switch (selector) {
         case 0: {
            return CheckingDetailEffectCollector.configureOptions((OptionsBuilder)value);
         }
         case 1: {
            return CheckingDetailEffectCollector.configurePopUp((PopUpBuilder)value);
         }
         case 2: {
            return CheckingDetailScreenKt.ignoreEvent((CheckingDetailContract.Event)value);
         }
         default: {
            return CheckingScreenKt.ignoreEvent((CheckingContract.Event)value);
         }
      }
   }
}
