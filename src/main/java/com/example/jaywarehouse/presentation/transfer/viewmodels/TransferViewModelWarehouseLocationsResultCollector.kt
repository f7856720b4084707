/*
 * Applies each warehouse-location result to the view model state. An error sets the message, a
 * success replaces warehouseLocations with the returned rows, and UnAuthorized changes nothing.
 * The companion functions compute the new state only from the state and result passed in.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.transfer.models.WarehouseLocationModel
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelWarehouseLocationsResultCollector(
    private val viewModel: TransferViewModel
): FlowCollector<BaseResult<WarehouseLocationModel>> {

    override suspend fun emit(result: BaseResult<WarehouseLocationModel>) {
        when (result) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { applyError(result, this) }
            }
            is BaseResult.Success -> {
                viewModel.setSuspendedState { applySuccess(result, this) }
            }
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        /**
         * Expects an Error result, because passing any other result makes the cast throw.
         */
        @JvmStatic
        fun applyError(result: BaseResult<WarehouseLocationModel>, state: TransferContract.State) = state.copy(
            message = (result as BaseResult.Error).message
        )

        /**
         * Replaces the list rather than appending to it. Null data leaves warehouseLocations
         * empty.
         */
        @JvmStatic
        fun applySuccess(result: BaseResult<WarehouseLocationModel>, state: TransferContract.State) = state.copy(
            warehouseLocations = (result as BaseResult.Success).data?.rows ?: emptyList()
        )
    }
}
