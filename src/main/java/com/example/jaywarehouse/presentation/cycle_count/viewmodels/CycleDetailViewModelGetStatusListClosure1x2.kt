package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.transfer.models.ProductStatusModel
import kotlinx.coroutines.flow.FlowCollector

internal class CycleDetailViewModelGetStatusListClosure1x2 constructor(
    private val model: CycleDetailViewModel
) : FlowCollector<BaseResult<ProductStatusModel>> {

    override suspend fun emit(value: BaseResult<ProductStatusModel>) {
        if (value is BaseResult.Error) {
            model.setSuspendedState { copy(error = value.message) }
            return
        }
        if (value is BaseResult.Success) {
            model.setSuspendedState { copy(statusList = value.data?.rows ?: emptyList()) }
            return
        }
        if (value == BaseResult.UnAuthorized) {
            return
        }
        throw NoWhenBranchMatchedException()
    }
}
