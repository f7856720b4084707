/*
 * Holds the state-update steps of CycleViewModel's flows. Each takes the current state and returns
 * a copy with only the named fields changed, leaving the given state as it was.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.cycle_count.models.CycleModel
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract

/** The keyboard-lock preference's collector in CycleViewModel's init. */
internal object CycleViewModelLockKeyboardCollector {
    @JvmStatic
    fun applyKeyboardLock(flag: Boolean, state: CycleCountContract.State) = state.copy(keyboardLocked = flag)
}

/** The cycle list's catch. */
internal object CycleViewModelCycleListErrorHandler {
    /**
     * A throwable with no message stores an empty string, which CycleContent treats as no error,
     * so no dialog shows.
     */
    @JvmStatic
    fun applyError(error: Throwable, state: CycleCountContract.State) =
        state.copy(error = error.message ?: "", loading = Loading.NONE)
}

/** The cycle list's collector. */
internal object CycleViewModelCycleListResultCollector {
    @JvmStatic
    fun clearLoading(state: CycleCountContract.State) = state.copy(loading = Loading.NONE)

    /**
     * Unlike applyError, this leaves loading as it is; the cast throws if result is not an Error.
     */
    @JvmStatic
    fun applyErrorResult(result: BaseResult<*>, state: CycleCountContract.State) =
        state.copy(error = (result as BaseResult.Error).message)

    /**
     * A null payload gives total 0; the list is passed in separately and is not read from the
     * payload.
     */
    @JvmStatic
    fun applySuccessResult(result: BaseResult<*>, list: List<CycleRow>, state: CycleCountContract.State) = state.copy(
        cycleList = list,
        total = ((result as BaseResult.Success<*>).data as CycleModel?)?.total ?: 0,
        loading = Loading.NONE
    )
}
