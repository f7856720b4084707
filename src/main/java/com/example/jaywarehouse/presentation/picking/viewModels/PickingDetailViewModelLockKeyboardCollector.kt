/*
 * Mirrors a Boolean flow into the state's lockKeyboard flag. Each emitted value replaces the flag
 * through the static withLockKeyboard reducer, so after each emission the state holds the value
 * just emitted.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailViewModelLockKeyboardCollector(
    private val viewModel: PickingDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(flag: Boolean) {
        viewModel.setSuspendedState {
            withLockKeyboard(flag, this)
        }
    }

    companion object {
        @JvmStatic
        fun withLockKeyboard(flag: Boolean, state: PickingDetailContract.State) = with(state) {
            copy(
                lockKeyboard = flag
            )
        }
    }
}
