/*
 * Static adapters send the putaway list's keyboard-lock flag, its caught errors and its collected
 * results to PutawayViewModel's state functions. Each adapter passes its arguments and the current
 * state straight through and returns whatever that function returns. Unlike the manual putaway
 * adapters, these call two-argument functions directly instead of applying a returned reducer.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedModel
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract

/** The keyboard-lock preference's collector in PutawayViewModel's init. */
internal object PutawayLockKeyboardCollector {
    @JvmStatic
    fun lockKeyboardState(flag: Boolean, state: PutawayContract.State) = PutawayViewModel.lockKeyboardState(flag, state)
}

/** The putaway list's catch. */
internal object PutawayListErrorHandler {
    @JvmStatic
    fun errorMessageState(error: Throwable, state: PutawayContract.State) = PutawayViewModel.errorMessageState(error, state)
}

/** The putaway list's collector. */
internal object PutawayListResultCollector {
    @JvmStatic
    fun idleState(state: PutawayContract.State) = PutawayViewModel.idleState(state)

    /**
     * This takes a BaseResult of any payload type, so a failed result can reach the error state
     * whatever it would have carried.
     */
    @JvmStatic
    fun errorResultState(result: BaseResult<*>, state: PutawayContract.State) = PutawayViewModel.errorResultState(result, state)

    /**
     * Only a result typed with PutawayListGroupedModel can become list rows.
     */
    @JvmStatic
    fun rowsState(result: BaseResult<PutawayListGroupedModel>, state: PutawayContract.State) = PutawayViewModel.rowsState(result, state)
}
