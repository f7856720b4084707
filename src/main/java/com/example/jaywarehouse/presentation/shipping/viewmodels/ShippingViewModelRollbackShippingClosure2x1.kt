package com.example.jaywarehouse.presentation.shipping.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelRollbackShippingClosure2x1(private val viewModel: ShippingViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.setSuspendedState {
            copy(
                errorMessage = e.message ?: "",
                selectedRollbackShipping = null,
                isRollbackLoading = false,
            )
        }
    }
}
