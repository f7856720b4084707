/*
 * Runs the content toggle of one of five list screens, namely checking, counting, manual putaway,
 * putaway or picking. It hands that toggle the enabled flag, the action and the ContentSlot
 * captured at construction. Each screen's toggleContent takes the same three arguments, so
 * instances differ only in their selector and captures.
 */
package com.example.jaywarehouse.presentation.checking;

import runtime.ContentSlot;

import com.example.jaywarehouse.presentation.counting.CountingScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.PutawayScreenKt;
import com.example.jaywarehouse.presentation.picking.PickingScreenKt;
import kotlin.jvm.functions.Function0;

// Shared no-argument lambda for the list screens; selector selects which screen it belongs to.
public final class CheckingScreenFactoryBranchLambda implements Function0 {
   public final int selector;

   public final boolean enabled;

   public final Function0 action;

   /**
    * Captured once with the flag and the action, so every invoke passes these same values, and a
    * change after construction needs a new instance.
    */
   public final ContentSlot contentSlot;

   public CheckingScreenFactoryBranchLambda(boolean enabled, Function0 action, ContentSlot contentSlot, int selector) {
      this.selector = selector;
      this.enabled = enabled;
      this.action = action;
      this.contentSlot = contentSlot;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      boolean enabled = this.enabled;
      ContentSlot contentSlot = this.contentSlot;
      Function0 action = this.action;
      switch (selector) {
         case 0: {
            return CheckingScreenKt.toggleContent(enabled, action, contentSlot);
         }
         case 1: {
            return CountingScreenKt.toggleContent(enabled, action, contentSlot);
         }
         case 2: {
            return ManualPutawayScreenKt.toggleContent(enabled, action, contentSlot);
         }
         case 3: {
            return PutawayScreenKt.toggleContent(enabled, action, contentSlot);
         }
         // Selectors 4 and above reach picking.
         default: {
            return PickingScreenKt.toggleContent(enabled, action, contentSlot);
         }
      }
   }
}
