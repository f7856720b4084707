package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract

/** The keyboard-lock preference's collector in PickingListBDViewModel's init. */
internal object PickingListBDViewModelClosure3x1 {
    @JvmStatic
    @JvmName("b")
    fun withLockKeyboard(flag: Boolean, state: PickingListBDContract.State) = state.copy(lockKeyboard = flag)
}

/** The rows' catch. */
internal object PickingListBDViewModelGetShippingOrderListClosure3x1 {
    @JvmStatic
    @JvmName("b")
    fun listFailed(e: Throwable, state: PickingListBDContract.State) =
        state.copy(loadingState = Loading.NONE, errorMessage = e.message.orEmpty())
}

// Finishing the detail, a modify and a waste run through one catch and one collector (PickingListBDViewModel.runAction);
// each action's closure names below are aliases of its reducers.

internal object PickingListBDViewModelFinishPurchaseOrderDetailClosure2x1 {
    @JvmStatic
    fun b(e: Throwable, state: PickingListBDContract.State) = PickingListBDViewModel.actionFailed(e, state)
}

internal object PickingListBDViewModelFinishPurchaseOrderDetailClosure2x2 {
    @JvmStatic
    fun b(state: PickingListBDContract.State) = PickingListBDViewModel.savingDone(state)

    @JvmStatic
    fun d(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionRefused(result, state)

    @JvmStatic
    fun e() = PickingListBDViewModel.navBack()

    @JvmStatic
    fun f(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionError(result, state)
}

internal object PickingListBDViewModelModifyPickingClosure3x1 {
    @JvmStatic
    fun b(e: Throwable, state: PickingListBDContract.State) = PickingListBDViewModel.actionFailed(e, state)
}

internal object PickingListBDViewModelModifyPickingClosure3x2 {
    @JvmStatic
    fun b(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionDone(result, state)

    @JvmStatic
    fun d(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionRefused(result, state)

    @JvmStatic
    fun e(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionError(result, state)

    @JvmStatic
    fun f(state: PickingListBDContract.State) = PickingListBDViewModel.savingDone(state)
}

internal object PickingListBDViewModelWasteOfPickingClosure3x1 {
    @JvmStatic
    fun b(e: Throwable, state: PickingListBDContract.State) = PickingListBDViewModel.actionFailed(e, state)
}

internal object PickingListBDViewModelWasteOfPickingClosure3x2 {
    @JvmStatic
    fun b(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionDone(result, state)

    @JvmStatic
    fun d(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionRefused(result, state)

    @JvmStatic
    fun e(state: PickingListBDContract.State) = PickingListBDViewModel.savingDone(state)

    @JvmStatic
    fun f(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionError(result, state)
}
