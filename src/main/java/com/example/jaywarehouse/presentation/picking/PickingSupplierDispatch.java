package com.example.jaywarehouse.presentation.picking;

// Argument-less lambda shared by the picking screens; the selector picks the target.
public final class PickingSupplierDispatch implements z2.a_2 {
    public final int selector;

    public PickingSupplierDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PickingDetailScreenModifySheetClosure3.noOp();
            case 1:
                return PickingDetailScreenPickingBottomSheetClosure3.onBottomSheetDismiss();
            case 2:
                return PickingDetailScreenWasteSheetClosure3.onWasteDismiss();
            case 3:
                return PickingListBDScreenModifySheetClosure3.onListModifyDismiss();
            case 4:
                return PickingListBDScreenPickingListBDContentClosure6.onListBDDismiss();
            case 5:
                return PickingListBDScreenWasteSheetClosure3.onListWasteDismiss();
            case 6:
                return PickingDetailScreenKt.onDetailRefresh();
            case 7:
                return PickingDetailScreenKt.onDetailClose();
            default:
                return PickingListBDScreenKt.onListBDClose();
        }
    }
}
