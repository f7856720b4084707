package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.addAll
import com.example.jaywarehouse.data.cycle_count.models.CycleDetailModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CycleDetailViewModelGetDetailsClosure1x2 constructor(
    private val model: CycleDetailViewModel
) : FlowCollector<BaseResult<CycleDetailModel>> {
    override suspend fun emit(value: BaseResult<CycleDetailModel>) {
        model.setSuspendedState { copy(loadingState = Loading.NONE) }
        if (value is BaseResult.Success) {
            val detailList = model.state.details.addAll(value.data?.rows)
            model.setSuspendedState { copy(details = detailList, rowsCount = value.data?.total ?: 0) }
            // A single match while searching is selected directly
            if (detailList.size == 1 && model.state.isSearching) {
                model.setSuspendedState { copy(selectedCycleDetail = detailList.firstOrNull(), isSearching = false) }
            }
        } else if (value is BaseResult.Error) {
            model.setSuspendedState { copy(error = value.message, isSearching = false) }
        }
    }
}
