/*
 * A single Function2 class stands in for twenty-nine different composable calls, picked by the
 * selector fixed at construction. Invoke casts its two arguments to a Composer and an Integer. It
 * then calls the chosen function with the stored $changed value first, the composer second and the
 * invoke-time integer third, and returns that function's result as Object. Selectors 0 to 27 each
 * map to one target, and every other value falls to the default branch, which is TransferScreen.
 */
package com.example.jaywarehouse.presentation.auth;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.presentation.checking.CheckingDetailScreenKt;
import com.example.jaywarehouse.presentation.checking.CheckingScreenKt;
import com.example.jaywarehouse.presentation.common.composables.AutoDropdownTextFieldKt;
import com.example.jaywarehouse.presentation.common.composables.BaseListItemKt;
import com.example.jaywarehouse.presentation.common.composables.BasicDialogKt;
import com.example.jaywarehouse.presentation.common.composables.ContainerBoxKt;
import com.example.jaywarehouse.presentation.common.composables.DatePickerDialogKt;
import com.example.jaywarehouse.presentation.common.composables.DetailItemKt;
import com.example.jaywarehouse.presentation.common.composables.ErrorDialogKt;
import com.example.jaywarehouse.presentation.common.composables.MyScaffoldKt;
import com.example.jaywarehouse.presentation.counting.CountingDetailScreenKt;
import com.example.jaywarehouse.presentation.counting.CountingInceptionScreenKt;
import com.example.jaywarehouse.presentation.counting.CountingScreenKt;
import com.example.jaywarehouse.presentation.cycle_count.CycleDetailScreenKt;
import com.example.jaywarehouse.presentation.cycle_count.CycleScreenKt;
import com.example.jaywarehouse.presentation.dashboard.DashboardScreenKt;
import com.example.jaywarehouse.presentation.loading.LoadingDetailScreenKt;
import com.example.jaywarehouse.presentation.loading.LoadingScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayDetailScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.PutawayScreenKt;
import com.example.jaywarehouse.presentation.pallet.PalletConfirmScreenKt;
import com.example.jaywarehouse.presentation.picking.PickingDetailScreenKt;
import com.example.jaywarehouse.presentation.picking.PickingScreenKt;
import com.example.jaywarehouse.presentation.putaway.PutawayDetailScreenKt;
import com.example.jaywarehouse.presentation.rs.RSIntegrationScreenKt;
import com.example.jaywarehouse.presentation.shipping.ShippingScreenKt;
import com.example.jaywarehouse.presentation.transfer.TransferScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenPreviewLambda implements Function2 {
    // Selects which composable function the lambda forwards to
    public final int selector;
    /**
     * Fixed at construction and passed as the first argument on every call, separate from the
     * integer supplied to invoke.
     */
    public final int $changed;

    /**
     * Parameters arrive as ($changed, selector), the reverse of the field order, so swapping them
     * silently draws a different composable. For example, new ScreenPreviewLambda(0, 16) draws
     * DashboardScreen with $changed 0, while new ScreenPreviewLambda(16, 0) draws LoginScreen with
     * $changed 16.
     */
    public ScreenPreviewLambda(int $changed, int selector) {
        this.selector = selector;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any non-Composer first argument throws ClassCastException here.
        Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException on unboxing, and a non-Integer one
        // throws ClassCastException.
        int changed = (Integer) obj2;
        // Maps selectors to targets. For example, selector 16 reaches DashboardScreen, selector 22
        // reaches PalletConfirmScreen, and selector 28 or -1 falls to the default.
        switch (this.selector) {
            case 0:
                return LoginScreenKt.LoginScreen(this.$changed, composer, changed);
            case 1:
                return CheckingDetailScreenKt.CheckingDetailScreen(this.$changed, composer, changed);
            case 2:
                return CheckingScreenKt.CheckingScreen(this.$changed, composer, changed);
            case 3:
                // Selectors 3 through 10 target shared composables from the common package, such
                // as the dropdown field, list item, dialogs, container box, date picker, detail
                // item and scaffold, rather than full screens.
                return AutoDropdownTextFieldKt.AutoDropdownTextField(this.$changed, composer, changed);
            case 4:
                return BaseListItemKt.BaseListItem(this.$changed, composer, changed);
            case 5:
                return BasicDialogKt.BasicDialog(this.$changed, composer, changed);
            case 6:
                // Several common entries, such as this one and selectors 7, 8 and 10, call
                // functions named as previews rather than the component itself.
                return ContainerBoxKt.invokeContainerBoxPreview(this.$changed, composer, changed);
            case 7:
                return DatePickerDialogKt.previewDatePickerDialog(this.$changed, composer, changed);
            case 8:
                return DetailItemKt.previewDetailItem(this.$changed, composer, changed);
            case 9:
                return ErrorDialogKt.ErrorDialog(this.$changed, composer, changed);
            case 10:
                return MyScaffoldKt.previewScaffold(this.$changed, composer, changed);
            case 11:
                return CountingDetailScreenKt.CountingDetailScreen(this.$changed, composer, changed);
            case 12:
                return CountingInceptionScreenKt.CountingInceptionScreen(this.$changed, composer, changed);
            case 13:
                return CountingScreenKt.CountingScreen(this.$changed, composer, changed);
            case 14:
                return CycleDetailScreenKt.CycleDetailScreen(this.$changed, composer, changed);
            case 15:
                return CycleScreenKt.CycleScreen(this.$changed, composer, changed);
            case 16:
                return DashboardScreenKt.DashboardScreen(this.$changed, composer, changed);
            case 17:
                return LoadingDetailScreenKt.LoadingDetailScreen(this.$changed, composer, changed);
            case 18:
                return LoadingScreenKt.LoadingScreen(this.$changed, composer, changed);
            case 19:
                return ManualPutawayDetailScreenKt.ManualPutawayDetailScreen(this.$changed, composer, changed);
            case 20:
                return ManualPutawayScreenKt.ManualPutawayScreen(this.$changed, composer, changed);
            case 21:
                // Selector 21 calls PutawayScreen from the manual_putaway package, while selector
                // 25 calls PutawayDetailScreen from the separate putaway package.
                return PutawayScreenKt.PutawayScreen(this.$changed, composer, changed);
            case 22:
                return PalletConfirmScreenKt.PalletConfirmScreen(this.$changed, composer, changed);
            case 23:
                return PickingDetailScreenKt.PickingDetailScreen(this.$changed, composer, changed);
            case 24:
                return PickingScreenKt.PickingScreen(this.$changed, composer, changed);
            case 25:
                return PutawayDetailScreenKt.PutawayDetailScreen(this.$changed, composer, changed);
            case 26:
                return RSIntegrationScreenKt.RSIntegrationScreen(this.$changed, composer, changed);
            case 27:
                return ShippingScreenKt.ShippingScreen(this.$changed, composer, changed);
            // Catches every selector outside 0 to 27, so a new target needs its own case. An
            // unmatched selector shows TransferScreen instead of failing.
            default:
                return TransferScreenKt.TransferScreen(this.$changed, composer, changed);
        }
    }
}
