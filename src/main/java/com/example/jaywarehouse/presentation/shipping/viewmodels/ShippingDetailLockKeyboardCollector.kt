/*
 * Copies each lockKeyboard value emitted by the preferences flow into the detail state. The view
 * model starts this collection on Dispatchers.IO in its init block.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDetailLockKeyboardCollector(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.setSuspendedState { withLockKeyboard(value, this) }
    }

    companion object {
        @JvmStatic
        fun withLockKeyboard(enabled: Boolean, state: ShippingDetailContract.State) = state.copy(lockKeyboard = enabled)
    }
}
