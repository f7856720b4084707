package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for creating shipping
 */
internal class ShippingViewModelCreateShippingClosure4x2(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState {
            copy(isCreatingShipping = false)
        }
        when (value) {
            is BaseResult.Error -> {
                // Handle error
                viewModel.setSuspendedState {
                    copy(message = value.message)
                }
                return
            }

            is BaseResult.Success -> {
                // Handle success
                if (value.data?.isSucceed == true) {
                    // Reload the shipping list from the first page
                    viewModel.setSuspendedState {
                        copy(
                            page = 1,
                            loadingState = Loading.LOADING,
                            shippingList = emptyList()
                        )
                    }
                    viewModel.getShipping(
                        viewModel.state.keyword,
                        viewModel.state.page,
                        viewModel.state.sort
                    )
                } else {
                    // Handle failure
                    viewModel.setSuspendedState {
                        copy(message = value.data?.messages?.firstOrNull() ?: "")
                    }
                }
            }

            BaseResult.UnAuthorized -> {
                return
            }
        }
    }
}
