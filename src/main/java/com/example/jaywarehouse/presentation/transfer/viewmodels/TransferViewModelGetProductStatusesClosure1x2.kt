package com.example.jaywarehouse.presentation.transfer.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.transfer.models.ProductStatusModel
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelGetProductStatusesClosure1x2(
    private val viewModel: TransferViewModel
): FlowCollector<BaseResult<ProductStatusModel>> {

    override suspend fun emit(result: BaseResult<ProductStatusModel>) {
        when (result) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    copy(
                        message = result.message
                    )
                }
            }
            is BaseResult.Success -> {
                viewModel.setSuspendedState {
                    copy(
                        productStatuses = result.data?.rows ?: emptyList()
                    )
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }

}
