/*
 * Applies each product-status result to the view model state. An error sets the message, a success
 * replaces productStatuses with the returned rows, and UnAuthorized changes nothing. The companion
 * functions build the new state from the one passed in, so they work without a view model.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.transfer.models.ProductStatusModel
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelProductStatusesResultCollector(
    private val viewModel: TransferViewModel
): FlowCollector<BaseResult<ProductStatusModel>> {

    override suspend fun emit(result: BaseResult<ProductStatusModel>) {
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
         * Expects an Error result, because the cast throws for any other result.
         */
        @JvmStatic
        fun applyError(result: BaseResult<ProductStatusModel>, state: TransferContract.State) = state.copy(
            message = (result as BaseResult.Error).message
        )

        /**
         * A success with null data clears productStatuses to an empty list. The old statuses are
         * not kept.
         */
        @JvmStatic
        fun applySuccess(result: BaseResult<ProductStatusModel>, state: TransferContract.State) = state.copy(
            productStatuses = (result as BaseResult.Success).data?.rows ?: emptyList()
        )
    }
}
