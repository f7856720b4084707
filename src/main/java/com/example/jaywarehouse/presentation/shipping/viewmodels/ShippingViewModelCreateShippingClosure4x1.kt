package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the error of a failed create-shipping flow.
 */
internal class ShippingViewModelCreateShippingClosure4x1(
    private val viewModel: ShippingViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResult<ResultMessageModel>>,
        error: Throwable
    ) {
        viewModel.setSuspendedState {
            copy(
                message = error.message ?: "",
                isCreatingShipping = false
            )
        }
    }
}
