/*
 * Replays one call of a composable for Compose recomposition. Each instance keeps that call's
 * arguments: a content object, a selected flag, a handler and two int masks. When Compose invokes
 * it with a Composer and a changed int, it passes all of them back to the composable the selector
 * names. The cases cover the item rows of the checking, counting, cycle count, manual putaway and
 * picking screens, the counting list, the shared dialog animation and the checkbox.
 */
package com.example.jaywarehouse.presentation.checking;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow;
import com.example.jaywarehouse.data.cycle_count.models.CycleRow;
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow;
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow;
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow;
import com.example.jaywarehouse.data.receiving.model.ReceivingRow;
import com.example.jaywarehouse.presentation.common.composables.DialogAnimationKt;
import com.example.jaywarehouse.presentation.common.composables.MyCheckBoxKt;
import com.example.jaywarehouse.presentation.counting.CountingDetailScreenKt;
import com.example.jaywarehouse.presentation.counting.CountingScreenKt;
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingViewModel;
import com.example.jaywarehouse.presentation.cycle_count.CycleScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt;
import com.example.jaywarehouse.presentation.picking.PickingScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

// Shared recomposition lambda for list items and common composables; selector selects which one it belongs to.
public final class CheckingComposeBranchLambda implements Function2 {
   /**
    * Chooses the target composable, and the second constructor always sets it to 1, the dialog
    * animation case.
    */
   public final int selector;

   /**
    * Its type depends on the selector: a row model for the item cases, a Modifier for 1 and 2, and
    * a DestinationsNavigator for 5, and each case casts it accordingly.
    */
   public final Object content;

   /**
    * Passed as the boolean parameter, but its position differs: it comes first for the dialog and
    * second for the checkbox, the rows and the counting list.
    */
   public final boolean selected;

   /**
    * Holds a Function0 click action for rows, a Function2 body for the dialog, a Function1 change
    * listener for the checkbox and a CountingViewModel for case 5.
    */
   public final Object handler;

   /**
    * changedFlags and defaultMask are the two ints from the original call, replayed unchanged on
    * every invoke alongside the fresh changed int that Compose supplies.
    */
   public final int changedFlags;

   public final int defaultMask;

   public CheckingComposeBranchLambda(Object content, boolean selected, Object handler, int changedFlags, int defaultMask, int selector) {
      this.selector = selector;
      this.content = content;
      this.selected = selected;
      this.handler = handler;
      this.changedFlags = changedFlags;
      this.defaultMask = defaultMask;
   }

   /**
    * Dialog-only constructor: it takes the flag first and a typed Modifier and Function2, and sets
    * the selector itself, so callers cannot pick another case by mistake.
    */
   public CheckingComposeBranchLambda(boolean selected, Modifier content, Function2 handler, int changedFlags, int defaultMask) {
      this.selector = 1;
      this.selected = selected;
      this.content = content;
      this.handler = handler;
      this.changedFlags = changedFlags;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selector = this.selector;
      Object handler = this.handler;
      Object content = this.content;
      switch (selector) {
         case 0: {
            CheckingListGroupedRow row = (CheckingListGroupedRow)content;
            Function0 action = (Function0)handler;
            Composer composer = (Composer)composerArg;
            // Compose passes the changed value as the second argument, a boxed Integer, which is
            // unboxed here before the call.
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return CheckingScreenKt.recomposeItem(row, selected, action, changedFlags, defaultMask, composer, changed);
         }
         case 1: {
            Modifier modifier = (Modifier)content;
            Function2 body = (Function2)handler;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The dialog composable receives selected first and the modifier second, the reverse
            // of the checkbox case below.
            int defaultMask = this.defaultMask;
            return DialogAnimationKt.recomposeDialog(selected, modifier, body, changedFlags, defaultMask, composer, changed);
         }
         case 2: {
            Modifier modifier = (Modifier)content;
            Function1 onChange = (Function1)handler;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            // The checkbox takes the modifier before the selected flag and a Function1 that
            // receives the new checked value.
            return MyCheckBoxKt.recomposeCheckBox(modifier, selected, onChange, changedFlags, defaultMask, composer, changed);
         }
         case 3: {
            // Case 3 belongs to the counting detail screen but its row type is ReceivingDetailRow,
            // so the captured content must be that class.
            ReceivingDetailRow row = (ReceivingDetailRow)content;
            Function0 action = (Function0)handler;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return CountingDetailScreenKt.recomposeItem(row, selected, action, changedFlags, defaultMask, composer, changed);
         }
         case 4: {
            // Case 4 likewise takes a ReceivingRow for the counting list item.
            ReceivingRow row = (ReceivingRow)content;
            Function0 action = (Function0)handler;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return CountingScreenKt.recomposeItem(row, selected, action, changedFlags, defaultMask, composer, changed);
         }
         // Case 5 re-runs the whole counting list rather than one row, with the navigator and the
         // view model as its captures.
         case 5: {
            DestinationsNavigator scope = (DestinationsNavigator)content;
            CountingViewModel viewModel = (CountingViewModel)handler;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return CountingScreenKt.recomposeList(scope, selected, viewModel, changedFlags, defaultMask, composer, changed);
         }
         case 6: {
            CycleRow row = (CycleRow)content;
            Function0 action = (Function0)handler;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return CycleScreenKt.recomposeItem(row, selected, action, changedFlags, defaultMask, composer, changed);
         }
         case 7: {
            ManualPutawayRow row = (ManualPutawayRow)content;
            Function0 action = (Function0)handler;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return ManualPutawayScreenKt.recomposeItem(row, selected, action, changedFlags, defaultMask, composer, changed);
         }
         // Every selector above 7 is treated as a picking row, so any other content object
         // reaching this branch fails its cast.
         default: {
            PickingListGroupedRow row = (PickingListGroupedRow)content;
            Function0 action = (Function0)handler;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return PickingScreenKt.recomposeItem(row, selected, action, changedFlags, defaultMask, composer, changed);
         }
      }
   }
}
