package com.example.jaywarehouse.presentation.shipping.viewmodels

import Q0.F_2
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector
import p2.M2

internal class ShippingDetailViewModelAddPalletToShippingClosure3x2(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState { copy(isPageLoading = false) }
        when (val addResult = value) {
            is BaseResult.Success -> {
                val responseBody = addResult.data
                if (responseBody != null && responseBody.isSucceed) {
                    // Clear the pallet input and show the server's message
                    viewModel.setSuspendedState {
                        copy(
                            palletNumber = F_2(null, 0L, 7),
                            toast = responseBody.messages.M2() ?: "Added Successfully"
                        )
                    }
                    viewModel.getPallets()
                } else {
                    val errorMessage = responseBody?.messages?.M2() ?: ""
                    viewModel.setSuspendedState { copy(isError = errorMessage) }
                }
            }

            is BaseResult.Error -> {
                viewModel.setSuspendedState { copy(isError = addResult.message) }
            }

            BaseResult.UnAuthorized -> TODO()
        }
    }

}
