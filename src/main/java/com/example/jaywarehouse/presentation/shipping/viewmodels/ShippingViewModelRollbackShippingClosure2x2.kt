package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelRollbackShippingClosure2x2(private val viewModel: ShippingViewModel) :
    FlowCollector<BaseResult<ResultMessageModel?>> {
    override suspend fun emit(result: BaseResult<ResultMessageModel?>) {
        // Close the rollback prompt before handling the result
        viewModel.setSuspendedState {
            copy(
                selectedRollbackShipping = null,
                isRollbackLoading = false,
            )
        }

        when (result) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    copy(
                        errorMessage = result.message,
                    )
                }
            }

            is BaseResult.Success -> {
                if (result.data?.isSucceed == true) {
                    // Reset paging and reload the list from the first page
                    viewModel.setSuspendedState {
                        copy(
                            page = 1,
                            loading = Loading.LOADING,
                            updateMessage = result.data.messages.firstOrNull()
                                ?: "UnConfirm completed successfully.",
                            shippingList = emptyList(),
                        )
                    }
                    viewModel.getShipping(
                        keyword = viewModel.state.keyword,
                        page = viewModel.state.page,
                        sort = viewModel.state.sort
                    )
                } else {
                    viewModel.setSuspendedState {
                        copy(
                            errorMessage = result.data?.messages?.firstOrNull() ?: "",
                        )
                    }
                }
            }

            BaseResult.UnAuthorized -> {}
        }
    }
}
