/*
 * Handles each result of a quantity update. Every emission first ends saving. An Error, or a
 * Success whose data is null or not succeeded, sets errorMessage; UnAuthorized stops there, and
 * any other result throws. A succeeded update clears the details and the selection, sets page 1
 * and LOADING, and shows a toast. It then calls model.getDetails to fetch the details again.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CycleDetailViewModelUpdateQuantityResultCollector constructor(
    private val model: CycleDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { resetLoading(this) }
        if (value is BaseResult.Error) {
            model.setSuspendedState { setErrorMessage(value, this) }
            return
        }
        if (value !is BaseResult.Success) {
            if (value == BaseResult.UnAuthorized) {
                return
            }
            throw NoWhenBranchMatchedException()
        }
        val data = value.data
        // A Success can still carry a failed outcome: null data or isSucceed false is reported as
        // a failure.
        if (data == null || !data.isSucceed) {
            model.setSuspendedState { setFailureMessage(value, this) }
            return
        }

        // Reload the details from the first page after a successful update
        model.setSuspendedState { setSuccessState(value, this) }
        // Runs after the reset, so the state already holds page 1, no details and LOADING when the
        // reload begins.
        model.getDetails()
    }

    companion object {
        @JvmStatic
        fun resetLoading(state: CycleDetailContract.State) = state.copy(isSaving = false)

        @JvmStatic
        fun setErrorMessage(result: BaseResult<ResultMessageModel>, state: CycleDetailContract.State) =
            state.copy(errorMessage = (result as BaseResult.Error).message)

        @JvmStatic
        fun setFailureMessage(result: BaseResult<ResultMessageModel>, state: CycleDetailContract.State) =
            state.copy(errorMessage = (result as BaseResult.Success).data?.messages?.firstOrNull() ?: "Failed")

        @JvmStatic
        fun setSuccessState(result: BaseResult<ResultMessageModel>, state: CycleDetailContract.State) = state.copy(
            details = emptyList(),
            isLoading = Loading.LOADING,
            selectedCycleDetail = null,
            page = 1,
            toast = (result as BaseResult.Success).data?.messages?.firstOrNull() ?: "Updated Successfully"
        )
    }
}
