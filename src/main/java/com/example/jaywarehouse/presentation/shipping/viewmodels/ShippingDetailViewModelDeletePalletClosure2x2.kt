package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector
import p2.M2

internal class ShippingDetailViewModelDeletePalletClosure2x2(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Close the delete confirmation before handling the result
        viewModel.setSuspendedState { copy(selectedForDelete = null, showDeleteConfirm = false) }
        when (val deleteResult = value) {
            is BaseResult.Success -> {
                val responseBody = deleteResult.data
                if (responseBody != null && responseBody.isSucceed) {
                    viewModel.setSuspendedState {
                        copy(toast = responseBody.messages.M2() ?: "Deleted Successfully")
                    }
                    viewModel.getPallets()
                } else {
                    val errorMessage = responseBody?.messages?.M2() ?: ""
                    viewModel.setSuspendedState { copy(isError = errorMessage) }
                }
            }

            is BaseResult.Error -> {
                viewModel.setSuspendedState { copy(isError = deleteResult.message) }
            }

            BaseResult.UnAuthorized -> TODO()
        }
    }

}
