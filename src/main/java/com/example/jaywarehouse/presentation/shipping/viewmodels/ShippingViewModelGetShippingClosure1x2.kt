package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.ShippingModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelGetShippingClosure1x2(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ShippingModel>> {
    override suspend fun emit(result: BaseResult<ShippingModel>) {
        viewModel.setSuspendedState {
            copy(
                loadingDialog = Loading.NONE
            )
        }

        when(result) {
            is BaseResult.Error -> viewModel.setSuspendedState {
                copy(
                    error = result.message,
                    loadingDialog = Loading.NONE
                )
            }
            is BaseResult.Success -> viewModel.setSuspendedState {
                val shippingModel = result.data

                val unPackingList = shippingList

                val mutableList = shippingModel?.rows ?: emptyList()

                val mergedList = mutableList + unPackingList

                copy(
                    shippingModel = shippingModel,
                    loadingDialog = Loading.NONE,
                    shippingList = mergedList,
                    customerID = shippingModel?.warehouseID ?: ""
                )
            }
            BaseResult.UnAuthorized -> {}
        }
    }

}
