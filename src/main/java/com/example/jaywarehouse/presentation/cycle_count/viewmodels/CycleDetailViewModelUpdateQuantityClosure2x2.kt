package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CycleDetailViewModelUpdateQuantityClosure2x2 constructor(
    private val model: CycleDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { copy(isSaving = false) }
        if (value is BaseResult.Error) {
            model.setSuspendedState { copy(error = value.message) }
            return
        }
        if (value !is BaseResult.Success) {
            if (value == BaseResult.UnAuthorized) {
                return
            }
            throw NoWhenBranchMatchedException()
        }
        val data = value.data
        if (data == null || !data.isSucceed) {
            model.setSuspendedState { copy(error = value.data?.messages?.firstOrNull() ?: "Failed") }
            return
        }

        // Reload the details from the first page after a successful update
        model.setSuspendedState {
            copy(
                details = emptyList(),
                loadingState = Loading.LOADING,
                selectedCycleDetail = null,
                page = 1,
                toast = value.data?.messages?.firstOrNull() ?: "Updated Successfully"
            )
        }
        model.getDetails()
    }
}
