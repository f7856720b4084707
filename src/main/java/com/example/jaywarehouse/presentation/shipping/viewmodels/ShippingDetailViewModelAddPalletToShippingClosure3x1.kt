package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDetailViewModelAddPalletToShippingClosure3x1(
    private val viewModel: ShippingDetailViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, error: Throwable) {
        val errorMessage = error.message ?: ""
        viewModel.setSuspendedState { copy(isPageLoading = false, isError = errorMessage) }
    }
}
