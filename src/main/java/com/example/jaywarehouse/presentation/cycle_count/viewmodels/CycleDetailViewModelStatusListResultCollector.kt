/*
 * Applies each status list result to the view model's state. An Error sets errorMessage, a Success
 * replaces statusList, and UnAuthorized changes nothing. Each branch returns right after its
 * single state update.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.transfer.models.ProductStatusModel
import kotlinx.coroutines.flow.FlowCollector

internal class CycleDetailViewModelStatusListResultCollector constructor(
    private val model: CycleDetailViewModel
) : FlowCollector<BaseResult<ProductStatusModel>> {

    override suspend fun emit(value: BaseResult<ProductStatusModel>) {
        if (value is BaseResult.Error) {
            model.setSuspendedState { setErrorMessage(value, this) }
            return
        }
        if (value is BaseResult.Success) {
            model.setSuspendedState { setRows(value, this) }
            return
        }
        if (value == BaseResult.UnAuthorized) {
            return
        }
        // Any other BaseResult value reaches this throw and stops the collection.
        throw NoWhenBranchMatchedException()
    }

    companion object {
        @JvmStatic
        fun setErrorMessage(result: BaseResult<ProductStatusModel>, state: CycleDetailContract.State) =
            state.copy(errorMessage = (result as BaseResult.Error).message)

        @JvmStatic
        fun setRows(result: BaseResult<ProductStatusModel>, state: CycleDetailContract.State) =
            state.copy(statusList = (result as BaseResult.Success).data?.rows ?: emptyList())
    }
}
