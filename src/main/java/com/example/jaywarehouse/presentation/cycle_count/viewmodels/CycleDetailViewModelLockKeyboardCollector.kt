/*
 * Copies each Boolean from a flow into the lockKeyboard field of the detail state. Every emission
 * replaces the previous value, so the latest flag wins.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CycleDetailViewModelLockKeyboardCollector(
    private val viewModel: CycleDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(flag: Boolean) {
        viewModel.setSuspendedState { applyFlag(flag, this) }
    }

    companion object {
        @JvmStatic
        fun applyFlag(
            flag: Boolean,
            state: CycleDetailContract.State
        ): CycleDetailContract.State {
            // Pure copy, so applyFlag(true, s) returns s with only lockKeyboard changed.
            return state.copy(lockKeyboard = flag)
        }
    }
}
