/*
 * Wraps a single-argument callback so it can be passed where a function without arguments is
 * needed. On invoke, it switches on the stored selector and calls one of thirty target methods
 * with the callback as the only argument. The targets are spread over the picking detail, picking
 * list BD, picking and purchase order screen classes. The selector is the first constructor
 * argument and is final, so each instance always calls the same target.
 */
package com.example.jaywarehouse.presentation.picking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Argument-less lambda bound to a callback; the selector picks the target.
public final class PickingContentThunk implements Function0 {
    public final Function1 callback;
    /**
     * Only this value and the callback are captured; nothing else is available to the targets.
     */
    public final int selector;

    public PickingContentThunk(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every case passes only the captured callback, and whatever the selected target returns
        // becomes the result of invoke.
        switch (selector) {
            case 0:
                return PickingDetailScreenContentBody.navBack(this.callback);
            case 1:
                return PickingDetailScreenContentBody.showSortList(this.callback);
            case 2:
                return PickingDetailScreenContentBody.reachEnd(this.callback);
            case 3:
                return PickingListBDScreenModifySheetActions.onListModifyOpen(this.callback);
            case 4:
                return PickingListBDScreenContentActions.navBack(this.callback);
            case 5:
                return PickingListBDScreenContentActions.askFinish(this.callback);
            case 6:
                return PickingListBDScreenContentActions.showSortList(this.callback);
            case 7:
                return PickingListBDScreenContentActions.reachEnd(this.callback);
            case 8:
                return PickingScreenContentBody.onBackPressed(this.callback);
            case 9:
                return PickingScreenContentBody.onShowSortList(this.callback);
            case 10:
                return PickingScreenContentBody.onReachedEnd(this.callback);
            case 11:
                return PurchaseOrderDetailScreenContentActions.showSortList(this.callback);
            case 12:
                return PurchaseOrderDetailScreenContentActions.onOrderDetailBack(this.callback);
            case 13:
                return PurchaseOrderDetailScreenContentActions.onOrderDetailRefresh(this.callback);
            case 14:
                return PurchaseOrderScreenContentBody.navBack(this.callback);
            case 15:
                return PurchaseOrderScreenContentBody.showSortList(this.callback);
            case 16:
                return PurchaseOrderScreenContentBody.reachEnd(this.callback);
            case 17:
                return PickingDetailScreenKt.loadDetail(this.callback);
            case 18:
                return PickingDetailScreenKt.hideDetailToast(this.callback);
            case 19:
                return PickingDetailScreenKt.cancelPick(this.callback);
            case 20:
                return PickingDetailScreenKt.hideDetailSortList(this.callback);
            case 21:
                return PickingDetailScreenKt.closeDetailError(this.callback);
            case 22:
                return PickingDetailScreenKt.closeModify(this.callback);
            case 23:
                return PickingDetailScreenKt.closeWaste(this.callback);
            case 24:
                return PickingListBDScreenKt.loadListBD(this.callback);
            case 25:
                return PickingListBDScreenKt.hideListBDToast(this.callback);
            case 26:
                return PickingListBDScreenKt.closeListBDFinish(this.callback);
            // Selectors 5 and 27 both call PickingListBDScreenContentActions.askFinish, so either
            // value leads to the same call.
            case 27:
                return PickingListBDScreenContentActions.askFinish(this.callback);
            case 28:
                return PickingListBDScreenKt.finishListBD(this.callback);
            // Selector 29 and any value outside 0 to 28 fall through to this call.
            default:
                return PickingListBDScreenKt.onListBDReset(this.callback);
        }
    }
}
