/*
 * Holds two state reducers that PickingListBDViewModel applies from its coroutines: one stores the
 * keyboard-lock preference, and one ends loading and shows the message when a row load throws.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract

/** The keyboard-lock preference's collector in PickingListBDViewModel's init. */
internal object PickingListBDViewModelLockKeyboardCollector {
    @JvmStatic
    fun withLockKeyboard(flag: Boolean, state: PickingListBDContract.State) = state.copy(lockKeyboard = flag)
}

/** The rows' catch. */
internal object PickingListBDViewModelShippingOrderListErrorHandler {
    @JvmStatic
    fun listFailed(e: Throwable, state: PickingListBDContract.State) =
        state.copy(loadingState = Loading.NONE, errorMessage = e.message.orEmpty())
}
