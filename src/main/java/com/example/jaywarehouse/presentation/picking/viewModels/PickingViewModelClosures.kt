/*
 * Holds the pure reducers applied to PickingContract.State by the keyboard-lock collector, the
 * customer list catch and the customer list result collector. A thrown exception ends loading and
 * shows its message, or an empty one. A loaded page is appended after the customers already shown
 * and also ends loading.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.picking.models.PickingListGroupedModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract

/** The keyboard-lock preference's collector in PickingViewModel's init. */
internal object PickingViewModelLockKeyboardCollector {
    @JvmStatic
    fun withKeyboardLocked(isLocked: Boolean, state: PickingContract.State) = with(state) {
        copy(keyboardLocked = isLocked)
    }
}

/** The customer list's catch. */
internal object PickingViewModelPickingsErrorHandler {
    @JvmStatic
    fun loadError(e: Throwable, state: PickingContract.State) = with(state) {
        copy(
            loading = Loading.NONE,
            errorMessage = e.message ?: ""
        )
    }
}

/** The customer list's collector: a page is put after the customers already shown. */
internal object PickingViewModelPickingsResultCollector {
    @JvmStatic
    fun loaded(state: PickingContract.State) = state.copy(loading = Loading.NONE)

    @JvmStatic
    fun errorResult(result: BaseResult<*>, state: PickingContract.State) =
        state.copy(errorMessage = (result as BaseResult.Error).message)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pageLoaded(result: BaseResult<*>, state: PickingContract.State) = with(state) {
        // The cast holds only when the caller passes a Success. With null data nothing is
        // appended; for example, 10 customers plus a page of 10 gives 20.
        result as BaseResult.Success<PickingListGroupedModel>
        copy(
            pickings = pickings + result.data?.rows.orEmpty(),
            loading = Loading.NONE
        )
    }
}
