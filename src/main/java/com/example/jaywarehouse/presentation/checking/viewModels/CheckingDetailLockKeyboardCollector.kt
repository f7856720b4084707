/*
 * Copies each emitted Boolean into the lockKeyboard field of CheckingDetailViewModel's state, so
 * the latest value wins; the copy is done in a static builder that works without a collector.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailLockKeyboardCollector(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.setSuspendedState {
            lockKeyboardState(value, this)
        }
    }

    companion object {
        @JvmStatic
        fun lockKeyboardState(value: Boolean, state: CheckingDetailContract.State) = state.copy(lockKeyboard = value)
    }
}
