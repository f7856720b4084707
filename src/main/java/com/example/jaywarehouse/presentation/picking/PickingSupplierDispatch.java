/*
 * Every selector, including the default, calls the same
 * PickingDetailScreenModifySheetContent.noOp. The stored selector therefore has no effect on the
 * result, and instances differ only in that field.
 */
package com.example.jaywarehouse.presentation.picking;

import kotlin.jvm.functions.Function0;

// Argument-less lambda shared by the picking screens; the selector picks the target.
public final class PickingSupplierDispatch implements Function0 {
    /**
     * Read by invoke, though no branch depends on its value for the call that is made.
     */
    public final int selector;

    public PickingSupplierDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // No callback or state is captured, so the result is whatever noOp returns.
        switch (selector) {
            case 0:
                return PickingDetailScreenModifySheetContent.noOp();
            case 1:
                return PickingDetailScreenModifySheetContent.noOp();
            case 2:
                return PickingDetailScreenModifySheetContent.noOp();
            case 3:
                return PickingDetailScreenModifySheetContent.noOp();
            case 4:
                return PickingDetailScreenModifySheetContent.noOp();
            case 5:
                return PickingDetailScreenModifySheetContent.noOp();
            case 6:
                return PickingDetailScreenModifySheetContent.noOp();
            case 7:
                return PickingDetailScreenModifySheetContent.noOp();
            // Any value other than 0 to 7 lands here and reaches the same call as the listed
            // cases.
            default:
                return PickingDetailScreenModifySheetContent.noOp();
        }
    }
}
