/*
 * Holds the state reducers for the purchase order list and the purchase order detail screens. Each
 * screen has one reducer that stores the keyboard-lock preference and one that, when its list
 * request throws, ends loading and shows the exception's message.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract

/** The keyboard-lock preference's collector in PurchaseOrderViewModel's init. */
internal object PurchaseOrderViewModelLockKeyboardCollector {
    @JvmStatic
    fun withLockKeyboard(flag: Boolean, state: PurchaseOrderContract.State) =
        state.copy(lockKeyboard = flag)
}

/** The purchase order list's catch. */
internal object PurchaseOrderViewModelPurchaseOrderListErrorHandler {
    /**
     * A throwable with no message leaves errorMessage empty.
     */
    @JvmStatic
    fun withErrorMessage(error: Throwable, state: PurchaseOrderContract.State) =
        state.copy(loadingState = Loading.NONE, errorMessage = error.message.orEmpty())
}

/** The keyboard-lock preference's collector in PurchaseOrderDetailViewModel's init. */
internal object PurchaseOrderDetailViewModelLockKeyboardCollector {
    @JvmStatic
    fun withLockKeyboard(flag: Boolean, state: PurchaseOrderDetailContract.State) = state.copy(lockKeyboard = flag)
}

/** The detail list's catch. */
internal object PurchaseOrderDetailViewModelDetailListErrorHandler {
    /**
     * Follows the same rule as the order list's handler, here written with the elvis operator.
     */
    @JvmStatic
    fun withError(error: Throwable, state: PurchaseOrderDetailContract.State) =
        state.copy(loadingState = Loading.NONE, errorMessage = error.message ?: "")
}
