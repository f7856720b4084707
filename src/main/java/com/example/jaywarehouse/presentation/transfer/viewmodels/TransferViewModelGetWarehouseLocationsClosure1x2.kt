package com.example.jaywarehouse.presentation.transfer.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.transfer.models.WarehouseLocationModel
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelGetWarehouseLocationsClosure1x2(
    private val viewModel: TransferViewModel
): FlowCollector<BaseResult<WarehouseLocationModel>> {

    override suspend fun emit(result: BaseResult<WarehouseLocationModel>) {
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
                        warehouseLocations = result.data?.rows ?: emptyList()
                    )
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }

}
