package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

// Catch handler of the pallet statuses flow: shows the failure message.
internal class ShippingViewModelGetPalletStatusesClosure1x1(
    private val viewModel: ShippingViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.setSuspendedState { state -> errorState(throwable, state) }
    }
}

private fun errorState(
    throwable: Throwable,
    state: ShippingContract.State
): ShippingContract.State {
    return state.copy(errorMessage = throwable.message ?: "")
}
