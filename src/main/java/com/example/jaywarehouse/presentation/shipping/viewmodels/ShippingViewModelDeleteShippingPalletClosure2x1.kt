package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the error of a failed delete-pallet flow.
 */
internal class ShippingViewModelDeleteShippingPalletClosure2x1(
    private val viewModel: ShippingViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResult<ResultMessageModel>>,
        error: Throwable
    ) {
        viewModel.setSuspendedState {
            copy(
                message = error.message ?: "",
                isDeletingPallet = false,
                selectedShippingPallet = null
            )
        }
    }
}
