package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract

/** The keyboard-lock preference's collector in PickingListBDViewModel's init. */
internal object PickingListBDViewModelKeyboardLockCollector {
    @JvmStatic
    fun withLockKeyboard(flag: Boolean, state: PickingListBDContract.State) = state.copy(lockKeyboard = flag)
}

/** The rows' catch. */
internal object PickingListBDViewModelShippingOrderListCatch {
    @JvmStatic
    fun listFailed(e: Throwable, state: PickingListBDContract.State) =
        state.copy(loadingState = Loading.NONE, errorMessage = e.message.orEmpty())
}

// Finishing the detail, a modify and a waste run through one catch and one collector (PickingListBDViewModel.runAction);
// each action's closure names below are aliases of its reducers.

internal object PickingListBDViewModelFinishPurchaseOrderDetailCatch {
    @JvmStatic
    fun b(e: Throwable, state: PickingListBDContract.State) = PickingListBDViewModel.actionFailed(e, state)
}

internal object PickingListBDViewModelFinishPurchaseOrderDetailCollector {
    @JvmStatic
    fun b(state: PickingListBDContract.State) = PickingListBDViewModel.savingDone(state)

    @JvmStatic
    fun d(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionRefused(result, state)

    @JvmStatic
    fun e() = PickingListBDViewModel.navBack()

    @JvmStatic
    fun f(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionError(result, state)
}

internal object PickingListBDViewModelModifyPickingCatch {
    @JvmStatic
    fun b(e: Throwable, state: PickingListBDContract.State) = PickingListBDViewModel.actionFailed(e, state)
}

internal object PickingListBDViewModelModifyPickingCollector {
    @JvmStatic
    fun b(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionDone(result, state)

    @JvmStatic
    fun d(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionRefused(result, state)

    @JvmStatic
    fun e(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionError(result, state)

    @JvmStatic
    fun f(state: PickingListBDContract.State) = PickingListBDViewModel.savingDone(state)
}

internal object PickingListBDViewModelWasteOfPickingCatch {
    @JvmStatic
    fun b(e: Throwable, state: PickingListBDContract.State) = PickingListBDViewModel.actionFailed(e, state)
}

internal object PickingListBDViewModelWasteOfPickingCollector {
    @JvmStatic
    fun b(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionDone(result, state)

    @JvmStatic
    fun d(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionRefused(result, state)

    @JvmStatic
    fun e(state: PickingListBDContract.State) = PickingListBDViewModel.savingDone(state)

    @JvmStatic
    fun f(result: BaseResult<*>, state: PickingListBDContract.State) = PickingListBDViewModel.actionError(result, state)
}
