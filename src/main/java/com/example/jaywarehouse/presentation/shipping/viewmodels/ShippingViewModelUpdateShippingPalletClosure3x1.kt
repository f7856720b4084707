package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

// Handles a failure thrown while updating a shipping pallet.
internal class ShippingViewModelUpdateShippingPalletClosure3x1(
    private val viewModel: ShippingViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, throwable: Throwable) {
        viewModel.setSuspendedState { applyUpdateError(throwable, this) }
    }

    private fun applyUpdateError(throwable: Throwable, state: ShippingContract.State): ShippingContract.State =
        state.copy(
            mainError = throwable.message ?: "",
            isUpdatingPallet = false
        )
}
