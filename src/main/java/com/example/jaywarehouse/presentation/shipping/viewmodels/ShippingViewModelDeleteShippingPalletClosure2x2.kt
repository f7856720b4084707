package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for deleting shipping pallets
 */
internal class ShippingViewModelDeleteShippingPalletClosure2x2(
    private val viewModel: ShippingViewModel,
    private val shippingId: Int
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState {
            copy(
                isDeletingPallet = false,
                selectedShippingPallet = null
            )
        }
        when (value) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    copy(message = value.message)
                }
                return
            }

            is BaseResult.Success -> {
                if (value.data?.isSucceed == true) {
                    viewModel.getPalletList(shippingId)
                } else {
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
