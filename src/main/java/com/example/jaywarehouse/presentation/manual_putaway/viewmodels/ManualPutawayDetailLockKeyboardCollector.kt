/*
 * Mirrors each Boolean emitted by a flow into the lockKeyboard field of the view model's state,
 * one suspended state update per value, so the latest emission decides whether the keyboard is
 * locked.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ManualPutawayDetailLockKeyboardCollector(
    private val model: ManualPutawayDetailViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.setSuspendedState {
            lockKeyboardState(value, this)
        }
    }

    companion object {
        @JvmStatic
        fun lockKeyboardState(lockKeyboard: Boolean, state: ManualPutawayDetailContract.State): ManualPutawayDetailContract.State =
            state.copy(lockKeyboard = lockKeyboard)
    }
}
