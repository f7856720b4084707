package com.example.jaywarehouse.presentation.shipping.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDetailViewModelClosure3x1(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val enabled = value
        viewModel.setSuspendedState { copy(settingEnabled = enabled) }
    }
}
