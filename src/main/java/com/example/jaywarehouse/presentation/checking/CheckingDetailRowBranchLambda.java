/*
 * Replays a call of one of nine detail or list screens during recomposition. Each instance holds a
 * navigator, a row model, a view model and the two int masks of the original call. On invoke it
 * hands them, with the new Composer and changed int, to the screen function the selector names.
 * The row and view model are stored loosely as Object and BaseViewModel, and each case casts both
 * to the concrete types its screen needs.
 */
package com.example.jaywarehouse.presentation.checking;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow;
import com.example.jaywarehouse.data.cycle_count.models.CycleRow;
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedRow;
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow;
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow;
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow;
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow;
import com.example.jaywarehouse.data.shipping.models.ShippingRow;
import com.example.jaywarehouse.presentation.checking.viewModels.CheckingDetailViewModel;
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel;
import com.example.jaywarehouse.presentation.cycle_count.CycleDetailScreenKt;
import com.example.jaywarehouse.presentation.cycle_count.viewmodels.CycleDetailViewModel;
import com.example.jaywarehouse.presentation.loading.LoadingDetailScreenKt;
import com.example.jaywarehouse.presentation.loading.viewmodels.LoadingDetailViewModel;
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayDetailScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.viewmodels.ManualPutawayDetailViewModel;
import com.example.jaywarehouse.presentation.manual_putaway.viewmodels.ManualPutawayViewModel;
import com.example.jaywarehouse.presentation.picking.PickingDetailScreenKt;
import com.example.jaywarehouse.presentation.picking.PurchaseOrderDetailScreenKt;
import com.example.jaywarehouse.presentation.picking.viewModels.PickingDetailViewModel;
import com.example.jaywarehouse.presentation.picking.viewModels.PurchaseOrderDetailViewModel;
import com.example.jaywarehouse.presentation.putaway.PutawayDetailScreenKt;
import com.example.jaywarehouse.presentation.putaway.viewmodels.PutawayDetailViewModel;
import com.example.jaywarehouse.presentation.shipping.ShippingDetailScreenKt;
import com.example.jaywarehouse.presentation.shipping.viewmodels.ShippingDetailViewModel;

import kotlin.jvm.functions.Function2;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

// Shared recomposition lambda for the detail screens' rows; selector selects which screen it belongs to.
public final class CheckingDetailRowBranchLambda implements Function2 {
   /**
    * Maps 0 to checking, 1 to cycle count, 2 to loading, 3 to manual putaway detail, 4 to the
    * manual putaway list, 5 to picking, 6 to purchase order, 7 to putaway detail, and anything
    * higher to shipping.
    */
   public final int selector;

   /**
    * Passed as the first argument to every screen, and despite its name it holds the
    * DestinationsNavigator.
    */
   public final DestinationsNavigator callback;

   /**
    * The row the screen was opened with; its class must match the selector, or the cast in invoke
    * throws ClassCastException.
    */
   public final Object row;

   /**
    * Must be the view model subclass that matches the selector, for the same reason.
    */
   public final BaseViewModel model;

   /**
    * Replayed unchanged on every invoke, together with defaultMask and the changed int that
    * Compose supplies.
    */
   public final int changedFlags;

   public final int defaultMask;

   public CheckingDetailRowBranchLambda(DestinationsNavigator callback, Object row, BaseViewModel model, int changedFlags, int defaultMask, int selector) {
      this.selector = selector;
      this.callback = callback;
      this.row = row;
      this.model = model;
      this.changedFlags = changedFlags;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selector = this.selector;
      BaseViewModel model = this.model;
      Object row = this.row;
      switch (selector) {
         case 0: {
            CheckingListGroupedRow currentRow = (CheckingListGroupedRow)row;
            CheckingDetailViewModel viewModel = (CheckingDetailViewModel)model;
            Composer composer = (Composer)composerArg;
            // The second invoke argument arrives as a boxed Integer and is unboxed here.
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return CheckingDetailScreenKt.recomposeCheckingDetailScreen(callback, currentRow, viewModel, changedFlags, defaultMask, composer, changed);
         }
         case 1: {
            CycleRow currentRow = (CycleRow)row;
            CycleDetailViewModel viewModel = (CycleDetailViewModel)model;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return CycleDetailScreenKt.recomposeCycleDetailScreen(callback, currentRow, viewModel, changedFlags, defaultMask, composer, changed);
         }
         case 2: {
            LoadingListGroupedRow currentRow = (LoadingListGroupedRow)row;
            LoadingDetailViewModel viewModel = (LoadingDetailViewModel)model;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return LoadingDetailScreenKt.recomposeLoadingDetailScreen(callback, currentRow, viewModel, changedFlags, defaultMask, composer, changed);
         }
         case 3: {
            ManualPutawayRow currentRow = (ManualPutawayRow)row;
            ManualPutawayDetailViewModel viewModel = (ManualPutawayDetailViewModel)model;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return ManualPutawayDetailScreenKt.recomposeManualPutawayDetailScreen(callback, currentRow, viewModel, changedFlags, defaultMask, composer, changed);
         }
         // Case 4 pairs a PutawayListGroupedRow with ManualPutawayViewModel and calls the manual
         // putaway list screen rather than its detail screen.
         case 4: {
            PutawayListGroupedRow currentRow = (PutawayListGroupedRow)row;
            ManualPutawayViewModel viewModel = (ManualPutawayViewModel)model;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return ManualPutawayScreenKt.recomposeManualPutawayScreen(callback, currentRow, viewModel, changedFlags, defaultMask, composer, changed);
         }
         case 5: {
            PickingListGroupedRow currentRow = (PickingListGroupedRow)row;
            PickingDetailViewModel viewModel = (PickingDetailViewModel)model;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return PickingDetailScreenKt.recomposePickingDetailScreen(callback, currentRow, viewModel, changedFlags, defaultMask, composer, changed);
         }
         case 6: {
            PurchaseOrderListBDRow currentRow = (PurchaseOrderListBDRow)row;
            PurchaseOrderDetailViewModel viewModel = (PurchaseOrderDetailViewModel)model;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return PurchaseOrderDetailScreenKt.recomposePurchaseOrderDetailScreen(callback, currentRow, viewModel, changedFlags, defaultMask, composer, changed);
         }
         // Takes the same row type as case 4 but routes it to the putaway detail screen with
         // PutawayDetailViewModel.
         case 7: {
            PutawayListGroupedRow currentRow = (PutawayListGroupedRow)row;
            PutawayDetailViewModel viewModel = (PutawayDetailViewModel)model;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return PutawayDetailScreenKt.recomposePutawayDetailScreen(callback, currentRow, viewModel, changedFlags, defaultMask, composer, changed);
         }
         // Any selector above 7 reaches shipping, whose function takes a ShippingRow and a
         // ShippingDetailViewModel.
         default: {
            ShippingRow currentRow = (ShippingRow)row;
            ShippingDetailViewModel viewModel = (ShippingDetailViewModel)model;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int defaultMask = this.defaultMask;
            return ShippingDetailScreenKt.recomposeShippingRow(callback, currentRow, viewModel, changedFlags, defaultMask, composer, changed);
         }
      }
   }
}
