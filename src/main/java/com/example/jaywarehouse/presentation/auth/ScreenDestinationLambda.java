/*
 * Reruns one of thirty composable targets through a single two-argument function object. The
 * constructor captures an $id, two untyped arguments and a $changed int. When invoke is called
 * with a Composer and an Integer, it casts the captured arguments to the types the chosen static
 * method expects and forwards all four values. Ids 0 to 4 rerun single pieces of the login,
 * checking, error and cycle-count screens. Ids 5 to 28, and every other id, render a navigation
 * destination's content inside its DestinationScope. The object keeps no state beyond its final
 * fields, so it can be invoked any number of times with the same captured values.
 */
package com.example.jaywarehouse.presentation.auth;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.data.checking.models.CheckingListRow;
import com.example.jaywarehouse.data.cycle_count.models.CycleDetailRow;
import com.example.jaywarehouse.presentation.checking.CheckingDetailScreenKt;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import com.example.jaywarehouse.presentation.common.composables.ErrorDialogKt;
import com.example.jaywarehouse.presentation.cycle_count.CycleDetailScreenKt;
import com.example.jaywarehouse.presentation.destinations.CheckingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CheckingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CountingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CountingInceptionScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CountingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CycleDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CycleScreenDestination;
import com.example.jaywarehouse.presentation.destinations.DashboardScreenDestination;
import com.example.jaywarehouse.presentation.destinations.LoadingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.LoadingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.LoginScreenDestination;
import com.example.jaywarehouse.presentation.destinations.ManualPutawayDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.ManualPutawayScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PalletScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PickingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PickingListBDScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PickingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PurchaseOrderDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PurchaseOrderScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PutawayDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PutawayScreenDestination;
import com.example.jaywarehouse.presentation.destinations.RSScreenDestination;
import com.example.jaywarehouse.presentation.destinations.ShippingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.ShippingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.TransferScreenDestination;
import com.ramcosta.composedestinations.scope.DestinationScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes the destination content or composable selected by $id with the captured arguments.
public final class ScreenDestinationLambda implements Function2 {
   /**
    * Int handed unchanged to every target as its third argument; it is fixed at construction and
    * never derived here.
    */
   public final int $changed;
   /**
    * Selects the target in invoke. Ids 0 to 28 each have their own case, and any other value,
    * negative ones included, falls to the TransferScreenDestination branch.
    */
   public final int $id;
   /**
    * Second captured argument, typed only as Object. Its real type depends on $id: a Function1 for
    * id 0, a String for id 3 and a DestinationScope for ids 5 and up.
    */
   public final Object $second;
   /**
    * First captured argument, typed only as Object. For ids 5 to 28 and the default it must be the
    * destination object whose content is rendered; for lower ids it is a state, a row or a
    * callback.
    */
   public final Object $first;

   /**
    * Takes changed before id and the two arguments last, an order that differs from
    * ScreenRecomposeLambda's constructor, so swapping the two classes at a call site would
    * misplace every value. Nothing is checked here: a $first or $second that does not match $id
    * only fails later, inside invoke.
    */
   public ScreenDestinationLambda(int changed, int id, Object first, Object second) {
      this.$id = id;
      this.$first = first;
      this.$second = second;
      this.$changed = changed;
   }

   /**
    * Casts composer to Composer and flags to Integer before forwarding. A wrong runtime type
    * throws ClassCastException, as does a captured argument whose type does not fit the case
    * chosen by $id. The returned Object is passed back exactly as the target returns it.
    */
   @Override
   public final Object invoke(Object composer, Object flags) {
      // Holds the branch result so the switch has a single return point.
      Object result;
      // Every case has the same shape: $first and $second are cast, then $changed, composer and
      // flags follow in that order. For example, id 12 casts $first to DashboardScreenDestination
      // and $second to DestinationScope, then calls DashboardScreenDestination.renderContent.
      switch (this.$id) {
         // Id 0 expects the login screen's LoginContract.State first and a Function1 handler
         // second.
         case 0:
            result = LoginScreenKt.recomposeChangeAddressDialog(
               (LoginContract.State)this.$first, (Function1)this.$second, this.$changed, (Composer)composer, (Integer)flags
            );
            break;
         // Ids 1 and 4 follow one row pattern: a list row model first and a no-argument Function0
         // second, with CheckingListRow for id 1 and CycleDetailRow for id 4.
         case 1:
            result = CheckingDetailScreenKt.recomposeCheckingRowItem(
               (CheckingListRow)this.$first, (Function0)this.$second, this.$changed, (Composer)composer, (Integer)flags
            );
            break;
         // Id 2 pairs a CheckingDetailContract.State with a Function1, the same state-then-handler
         // order as id 0.
         case 2:
            result = CheckingDetailScreenKt.recomposeCheckingBottomSheet(
               (CheckingDetailContract.State)this.$first, (Function1)this.$second, this.$changed, (Composer)composer, (Integer)flags
            );
            break;
         // Id 3 reverses the usual order: the Function0 callback sits in $first and the String in
         // $second, so a caller building this id must capture them that way round.
         case 3:
            result = ErrorDialogKt.recomposeErrorDialog(
               (Function0)this.$first,
               (String)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         // Id 4 casts $first to CycleDetailRow, so a CheckingListRow, though valid for id 1,
         // throws ClassCastException here.
         case 4:
            result = CycleDetailScreenKt.recomposeCycleRowItem(
               (CycleDetailRow)this.$first, (Function0)this.$second, this.$changed, (Composer)composer, (Integer)flags
            );
            break;
         // From id 5 on, each case takes a destination object and its DestinationScope. The ids
         // follow the alphabetical order of the destination class names, from
         // CheckingDetailScreenDestination at 5 through ShippingScreenDestination at 28, with
         // TransferScreenDestination as the default.
         case 5:
            result = CheckingDetailScreenDestination.renderContent(
               (CheckingDetailScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 6:
            result = CheckingScreenDestination.renderContent(
               (CheckingScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 7:
            result = CountingDetailScreenDestination.renderContent(
               (CountingDetailScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 8:
            result = CountingInceptionScreenDestination.renderContent(
               (CountingInceptionScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 9:
            result = CountingScreenDestination.renderContent(
               (CountingScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 10:
            result = CycleDetailScreenDestination.renderContent(
               (CycleDetailScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 11:
            result = CycleScreenDestination.renderContent(
               (CycleScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 12:
            result = DashboardScreenDestination.renderContent(
               (DashboardScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 13:
            result = LoadingDetailScreenDestination.renderContent(
               (LoadingDetailScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 14:
            result = LoadingScreenDestination.renderContent(
               (LoadingScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 15:
            // Id 15 renders the whole login destination. Id 0, by contrast, reruns only the
            // change-address dialog inside the login screen.
            result = LoginScreenDestination.renderContent(
               (LoginScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 16:
            result = ManualPutawayDetailScreenDestination.renderContent(
               (ManualPutawayDetailScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 17:
            result = ManualPutawayScreenDestination.renderContent(
               (ManualPutawayScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 18:
            result = PalletScreenDestination.renderContent(
               (PalletScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 19:
            result = PickingDetailScreenDestination.renderContent(
               (PickingDetailScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 20:
            result = PickingListBDScreenDestination.renderContent(
               (PickingListBDScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 21:
            result = PickingScreenDestination.renderContent(
               (PickingScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 22:
            result = PurchaseOrderDetailScreenDestination.renderContent(
               (PurchaseOrderDetailScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 23:
            result = PurchaseOrderScreenDestination.renderContent(
               (PurchaseOrderScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 24:
            result = PutawayDetailScreenDestination.renderContent(
               (PutawayDetailScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 25:
            result = PutawayScreenDestination.renderContent(
               (PutawayScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 26:
            result = RSScreenDestination.renderContent(
               (RSScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 27:
            result = ShippingDetailScreenDestination.renderContent(
               (ShippingDetailScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 28:
            result = ShippingScreenDestination.renderContent(
               (ShippingScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
            break;
         // Reached for id 29 and any other unlisted id, so an out-of-range id renders the transfer
         // destination instead of failing. A $first that is not a TransferScreenDestination then
         // throws ClassCastException.
         default:
            result = TransferScreenDestination.renderContent(
               (TransferScreenDestination)this.$first,
               (DestinationScope)this.$second,
               this.$changed,
               (Composer)composer,
               (Integer)flags
            );
      }

      // Returns the target's result without inspecting it.
      return result;
   }
}
