/*
 * Feeds each Boolean from a collected flow into the view model: emit wraps the value, together
 * with the constant 1, in a ShippingFlagReducer and hands it to setSuspendedState.
 * withLockKeyboard is a pure reducer that copies a value into lockKeyboard.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

class ShippingLockKeyboardCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.setSuspendedState(
            ShippingFlagReducer(
                1,
                value
            )
        )
    }

    companion object {
        @JvmStatic
        fun withLockKeyboard(
            value: Boolean,
            state: ShippingContract.State
        ): ShippingContract.State {
            return state.copy(lockKeyboard = value)
        }
    }

}
