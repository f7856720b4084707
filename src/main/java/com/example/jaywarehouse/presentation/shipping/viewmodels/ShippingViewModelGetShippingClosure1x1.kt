package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelGetShippingClosure1x1(
    private val viewModel: ShippingViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, e1: Throwable) {
        viewModel.setSuspendedState {
            copy(
                loadingDialog = Loading.NONE,
                error = e1.message.toString()
            )
        }
    }
}
