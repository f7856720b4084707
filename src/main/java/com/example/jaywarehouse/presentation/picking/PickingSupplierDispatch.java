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
                return PickingDetailScreenKt$ModifySheet$3.noOp();
            case 1:
                return PickingDetailScreenKt$PickingBottomSheet$3.onBottomSheetDismiss();
            case 2:
                return PickingDetailScreenKt$WasteSheet$3.onWasteDismiss();
            case 3:
                return PickingListBDScreenKt$ModifySheet$3.onListModifyDismiss();
            case 4:
                return PickingListBDScreenKt$PickingListBDContent$6.onListBDDismiss();
            case 5:
                return PickingListBDScreenKt$WasteSheet$3.onListWasteDismiss();
            case 6:
                return PickingDetailScreenKt.onDetailRefresh();
            case 7:
                return PickingDetailScreenKt.onDetailClose();
            default:
                return PickingListBDScreenKt.onListBDClose();
        }
    }
}
