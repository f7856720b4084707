/*
 * Reruns one of thirty screen-level composables through a single two-argument function object. The
 * constructor captures two untyped arguments, a $changed int, a $default int and an $id. When
 * invoke is given a Composer and an Integer, it casts the captured pair to the types the case for
 * $id demands and forwards all six values. Most ids pair either a DestinationsNavigator with a
 * view model, for whole screens, or a contract State with a Function1 handler, for screen content.
 * Only id 5 pairs a Loading value with a Modifier. Apart from its final fields, the object holds
 * no state.
 */
package com.example.jaywarehouse.presentation.auth;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.presentation.checking.CheckingDetailScreenKt;
import com.example.jaywarehouse.presentation.checking.CheckingScreenKt;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import com.example.jaywarehouse.presentation.checking.viewModels.CheckingViewModel;
import com.example.jaywarehouse.presentation.common.composables.ProgressIndicatorKt;
import com.example.jaywarehouse.presentation.common.utils.Loading;
import com.example.jaywarehouse.presentation.counting.CountingDetailScreenKt;
import com.example.jaywarehouse.presentation.counting.CountingInceptionScreenKt;
import com.example.jaywarehouse.presentation.counting.CountingScreenKt;
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;
import com.example.jaywarehouse.presentation.cycle_count.CycleDetailScreenKt;
import com.example.jaywarehouse.presentation.cycle_count.CycleScreenKt;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract;
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract;
import com.example.jaywarehouse.presentation.cycle_count.viewmodels.CycleViewModel;
import com.example.jaywarehouse.presentation.dashboard.DashboardContract;
import com.example.jaywarehouse.presentation.dashboard.DashboardScreenKt;
import com.example.jaywarehouse.presentation.dashboard.DashboardViewModel;
import com.example.jaywarehouse.presentation.loading.LoadingDetailScreenKt;
import com.example.jaywarehouse.presentation.loading.LoadingScreenKt;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract;
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract;
import com.example.jaywarehouse.presentation.loading.viewmodels.LoadingViewModel;
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayDetailScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.PutawayScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.viewmodels.PutawayViewModel;
import com.example.jaywarehouse.presentation.pallet.PalletConfirmContract;
import com.example.jaywarehouse.presentation.pallet.PalletConfirmScreenKt;
import com.example.jaywarehouse.presentation.pallet.PalletConfirmViewModel;
import com.example.jaywarehouse.presentation.picking.PickingDetailScreenKt;
import com.example.jaywarehouse.presentation.picking.PickingListBDScreenKt;
import com.example.jaywarehouse.presentation.picking.PickingScreenKt;
import com.example.jaywarehouse.presentation.picking.PurchaseOrderDetailScreenKt;
import com.example.jaywarehouse.presentation.picking.PurchaseOrderScreenKt;
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;
import com.example.jaywarehouse.presentation.picking.viewModels.PickingViewModel;
import com.example.jaywarehouse.presentation.picking.viewModels.PurchaseOrderViewModel;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Recomposes the screen composable selected by $id with the captured arguments.
public final class ScreenRecomposeLambda implements Function2 {
   /**
    * Int passed straight through to every target as its third argument.
    */
   public final int $changed;
   /**
    * Int passed to every target as the fourth argument, right after $changed; this class never
    * reads its bits.
    */
   public final int $default;
   /**
    * Picks the target in invoke. Ids 0 to 28 have their own cases, and every other value, negative
    * ones included, reaches recomposePurchaseOrderScreen.
    */
   public final int $id;
   /**
    * Second captured argument, cast per case: a view model for screen ids, a Function1 for content
    * ids, and a Modifier for id 5.
    */
   public final Object $second;
   /**
    * First captured argument, cast per case: a DestinationsNavigator for screen ids, a contract
    * State for content ids, and a Loading value for id 5.
    */
   public final Object $first;

   /**
    * Takes the two arguments first and the id last, the reverse of ScreenDestinationLambda's
    * constructor, with defaultMask after changed. Mixing up changed and defaultMask still
    * compiles, since both are int, but hands the targets swapped values.
    */
   public ScreenRecomposeLambda(Object first, Object second, int changed, int defaultMask, int id) {
      this.$id = id;
      this.$first = first;
      this.$second = second;
      this.$changed = changed;
      this.$default = defaultMask;
   }

   /**
    * Casts composer to Composer and flags to Integer. Either wrong type, or a captured argument
    * that does not fit the case for $id, throws ClassCastException. Each target receives $first,
    * $second, $changed, $default, composer and flags in that order.
    */
   @Override
   public final Object invoke(Object composer, Object flags) {
      // Single result variable keeps one return point after the switch.
      Object result;
      // Screen and content pairs interleave across the ids, so the expected argument types must be
      // looked up per id. For example, id 11 wants a DestinationsNavigator and a CycleViewModel,
      // while id 10 just before it wants a CycleCountContract.State and a Function1.
      switch (this.$id) {
         // Ids 0 and 1 both target the login screen. Id 0 reruns the whole screen from a navigator
         // and a LoginViewModel; id 1 reruns only its content from the state and an event handler.
         case 0:
            result = LoginScreenKt.recomposeLoginScreen(
               (DestinationsNavigator)this.$first,
               (LoginViewModel)this.$second,
               this.$changed,
               this.$default,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 1:
            result = LoginScreenKt.recomposeLoginContent(
               (LoginContract.State)this.$first,
               (Function1)this.$second,
               this.$changed,
               this.$default,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 2:
            result = CheckingDetailScreenKt.recomposeCheckingDetailContent(
               (CheckingDetailContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         // Id 3 is the checking screen's navigator-and-view-model form, and id 4 is its
         // state-and-handler content form.
         case 3:
            result = CheckingScreenKt.recomposeCheckingScreen(
               (DestinationsNavigator)this.$first,
               (CheckingViewModel)this.$second,
               this.$changed,
               this.$default,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 4:
            result = CheckingScreenKt.recomposeCheckingContent(
               (CheckingContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         // Id 5 is the one case outside the screen and content shapes: it takes a Loading value
         // and a Modifier for the shared progress indicator.
         case 5:
            result = ProgressIndicatorKt.recomposeProgressIndicator(
               (Loading)this.$first,
               (Modifier)this.$second,
               this.$changed,
               this.$default,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 6:
            result = CountingDetailScreenKt.recomposeCountingDetailContent(
               (CountingDetailContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         // Ids 6 to 8 are content forms only; no counting screen taking a navigator and a view
         // model is reached from this class.
         case 7:
            result = CountingInceptionScreenKt.recomposeCountingInceptionContent(
               (CountingInceptionContract.State)this.$first,
               (Function1)this.$second,
               this.$changed,
               this.$default,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 8:
            result = CountingScreenKt.recomposeCountingContent(
               (CountingContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         case 9:
            result = CycleDetailScreenKt.recomposeCycleDetailContent(
               (CycleDetailContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         case 10:
            result = CycleScreenKt.recomposeCycleContent(
               (CycleCountContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         // Id 11 requires a CycleViewModel. A view model for another screen, though also captured
         // as Object, fails the cast here.
         case 11:
            result = CycleScreenKt.recomposeCycleScreen(
               (DestinationsNavigator)this.$first, (CycleViewModel)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         case 12:
            result = DashboardScreenKt.recomposeDashboardScreen(
               (DestinationsNavigator)this.$first,
               (DashboardViewModel)this.$second,
               this.$changed,
               this.$default,
               (Composer)composer,
               (Integer)flags
            );
            break;
         // Ids 12 and 13 give the dashboard both forms. DashboardViewModel and
         // DashboardContract.State come straight from the dashboard package rather than from a
         // contracts subpackage.
         case 13:
            result = DashboardScreenKt.recomposeDashboardContent(
               (DashboardContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         // Id 14 covers only the loading detail content, while ids 15 and 16 give the loading
         // screen both its full form and its content form.
         case 14:
            result = LoadingDetailScreenKt.recomposeLoadingDetailContent(
               (LoadingDetailContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         case 15:
            result = LoadingScreenKt.recomposeLoadingScreen(
               (DestinationsNavigator)this.$first,
               (LoadingViewModel)this.$second,
               this.$changed,
               this.$default,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 16:
            result = LoadingScreenKt.recomposeLoadingContent(
               (LoadingContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         case 17:
            result = ManualPutawayDetailScreenKt.recomposeManualPutawayDetailContent(
               (ManualPutawayDetailContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         case 18:
            result = ManualPutawayScreenKt.recomposeManualPutawayContent(
               (ManualPutawayContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         // Ids 19 and 20 take PutawayContract.State and PutawayViewModel from the manual_putaway
         // package. These are separate from the ManualPutaway contracts used by ids 17 and 18.
         case 19:
            result = PutawayScreenKt.recomposePutawayContent((PutawayContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags);
            break;
         case 20:
            result = PutawayScreenKt.recomposePutawayScreen(
               (DestinationsNavigator)this.$first, (PutawayViewModel)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         // Ids 21 and 22 both target the pallet confirm screen, the full form first and then the
         // content.
         case 21:
            result = PalletConfirmScreenKt.recomposePalletConfirmScreen(
               (DestinationsNavigator)this.$first,
               (PalletConfirmViewModel)this.$second,
               this.$changed,
               this.$default,
               (Composer)composer,
               (Integer)flags
            );
            break;
         case 22:
            result = PalletConfirmScreenKt.recomposePalletConfirmContent(
               (PalletConfirmContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         case 23:
            result = PickingDetailScreenKt.recomposePickingDetailContent(
               (PickingDetailContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         case 24:
            result = PickingListBDScreenKt.recomposePickingListBDContent(
               (PickingListBDContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         // Ids 25 and 26 put the picking content form before the full screen form, the opposite
         // order from the pallet pair above.
         case 25:
            result = PickingScreenKt.recomposePickingContent((PickingContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags);
            break;
         case 26:
            result = PickingScreenKt.recomposePickingScreen(
               (DestinationsNavigator)this.$first, (PickingViewModel)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         case 27:
            result = PurchaseOrderDetailScreenKt.recomposePurchaseOrderDetailContent(
               (PurchaseOrderDetailContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         // Id 28 is the purchase order content; its full screen form is the default branch below.
         case 28:
            result = PurchaseOrderScreenKt.recomposePurchaseOrderContent(
               (PurchaseOrderContract.State)this.$first, (Function1)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
            break;
         // Reached for id 29 and any unlisted id, so an out-of-range id reruns the purchase order
         // screen. The casts then require a DestinationsNavigator and a PurchaseOrderViewModel.
         default:
            result = PurchaseOrderScreenKt.recomposePurchaseOrderScreen(
               (DestinationsNavigator)this.$first, (PurchaseOrderViewModel)this.$second, this.$changed, this.$default, (Composer)composer, (Integer)flags
            );
      }

      // Returns the target's result without examining it.
      return result;
   }
}
