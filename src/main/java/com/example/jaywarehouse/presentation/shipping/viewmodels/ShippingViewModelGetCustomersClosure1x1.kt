package com.example.jaywarehouse.presentation.shipping.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the error of a failed customers flow.
 */
internal class ShippingViewModelGetCustomersClosure1x1(
    private val viewModel: ShippingViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        viewModel.setSuspendedState {
            copy(message = error.message ?: "")
        }
    }
}
