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
                return PickingDetailScreenModifySheetContent.noOp();
            case 1:
                return PickingDetailScreenPickingSheetContent.onBottomSheetDismiss();
            case 2:
                return PickingDetailScreenWasteSheetContent.onWasteDismiss();
            case 3:
                return PickingListBDScreenModifySheetActions.onListModifyDismiss();
            case 4:
                return PickingListBDScreenContentActions.onListBDDismiss();
            case 5:
                return PickingListBDScreenWasteSheetActions.onListWasteDismiss();
            case 6:
                return PickingDetailScreenKt.onDetailRefresh();
            case 7:
                return PickingDetailScreenKt.onDetailClose();
            default:
                return PickingListBDScreenKt.onListBDClose();
        }
    }
}
