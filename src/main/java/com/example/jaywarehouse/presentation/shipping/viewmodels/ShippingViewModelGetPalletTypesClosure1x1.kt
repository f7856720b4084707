package com.example.jaywarehouse.presentation.shipping.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelGetPalletTypesClosure1x1(
    private val viewModel: ShippingViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, e1: Throwable) {
        viewModel.setSuspendedState {
            copy(
                error = e1.message ?: ""
            )
        }
    }
}
