package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDetailLockKeyboardCollector(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val enabled = value
        viewModel.setSuspendedState { withLoading(enabled, this) }
    }

    companion object {
        @JvmStatic
        fun withLoading(enabled: Boolean, state: ShippingDetailContract.State) = state.copy(lockKeyboard = enabled)
    }
}
