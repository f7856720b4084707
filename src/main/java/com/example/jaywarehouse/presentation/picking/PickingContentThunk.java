package com.example.jaywarehouse.presentation.picking;

// Argument-less lambda bound to a callback; the selector picks the target.
public final class PickingContentThunk implements z2.a_2 {
    public final z2.c_2 callback;
    public final int selector;

    public PickingContentThunk(int selector, z2.c_2 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PickingDetailScreenContentBody.onDetailOpen(this.callback);
            case 1:
                return PickingDetailScreenContentBody.onDetailEdit(this.callback);
            case 2:
                return PickingDetailScreenContentBody.onDetailDelete(this.callback);
            case 3:
                return PickingListBDScreenModifySheetActions.onListModifyOpen(this.callback);
            case 4:
                return PickingListBDScreenContentActions.onListBDOpen(this.callback);
            case 5:
                return PickingListBDScreenContentActions.onListBDRefresh(this.callback);
            case 6:
                return PickingListBDScreenContentActions.onListBDEdit(this.callback);
            case 7:
                return PickingListBDScreenContentActions.onListBDDelete(this.callback);
            case 8:
                return PickingScreenContentBody.onBackPressed(this.callback);
            case 9:
                return PickingScreenContentBody.onShowSortList(this.callback);
            case 10:
                return PickingScreenContentBody.onReachedEnd(this.callback);
            case 11:
                return PurchaseOrderDetailScreenContentActions.onOrderDetailOpen(this.callback);
            case 12:
                return PurchaseOrderDetailScreenContentActions.onOrderDetailBack(this.callback);
            case 13:
                return PurchaseOrderDetailScreenContentActions.onOrderDetailRefresh(this.callback);
            case 14:
                return PurchaseOrderScreenContentBody.onOrderOpen(this.callback);
            case 15:
                return PurchaseOrderScreenContentBody.onOrderLoad(this.callback);
            case 16:
                return PurchaseOrderScreenContentBody.onOrderRefresh(this.callback);
            case 17:
                return PickingDetailScreenKt.onDetailLoad(this.callback);
            case 18:
                return PickingDetailScreenKt.onDetailSave(this.callback);
            case 19:
                return PickingDetailScreenKt.onDetailCancel(this.callback);
            case 20:
                return PickingDetailScreenKt.onDetailStart(this.callback);
            case 21:
                return PickingDetailScreenKt.onDetailFinish(this.callback);
            case 22:
                return PickingDetailScreenKt.onDetailSkip(this.callback);
            case 23:
                return PickingDetailScreenKt.onDetailReset(this.callback);
            case 24:
                return PickingListBDScreenKt.onListBDLoad(this.callback);
            case 25:
                return PickingListBDScreenKt.onListBDSave(this.callback);
            case 26:
                return PickingListBDScreenKt.onListBDCancel(this.callback);
            case 27:
                return PickingListBDScreenKt.onListBDStart(this.callback);
            case 28:
                return PickingListBDScreenKt.onListBDFinish(this.callback);
            default:
                return PickingListBDScreenKt.onListBDReset(this.callback);
        }
    }
}
