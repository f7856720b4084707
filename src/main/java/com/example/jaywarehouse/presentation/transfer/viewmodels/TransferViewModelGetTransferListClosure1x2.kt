package com.example.jaywarehouse.presentation.transfer.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.transfer.models.TransferModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelGetTransferListClosure1x2(
    private val viewModel: TransferViewModel
): FlowCollector<BaseResult<TransferModel>> {

    override suspend fun emit(result: BaseResult<TransferModel>) {
        viewModel.setSuspendedState {
            copy(
                isLoading = Loading.NONE
            )
        }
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
                        transferList = (result.data?.rows ?: emptyList()).plus(transferList),
                        isLoading = Loading.NONE
                    )
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }

}
