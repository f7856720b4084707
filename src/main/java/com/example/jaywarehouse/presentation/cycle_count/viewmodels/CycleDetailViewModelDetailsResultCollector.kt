/*
 * Collects each details result from the cycle detail flow into the view model's state. Every
 * emission first clears the loading indicator. A Success merges the new rows into the current
 * details with addAll and stores the total, while an Error only sets the message and ends
 * searching. Each change goes through model.setSuspendedState with one of the companion's copy
 * functions, so the updates apply in the order written.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.data.cycle_count.models.CycleDetailRow
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.addAll
import com.example.jaywarehouse.data.cycle_count.models.CycleDetailModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CycleDetailViewModelDetailsResultCollector constructor(
    private val model: CycleDetailViewModel
) : FlowCollector<BaseResult<CycleDetailModel>> {
    override suspend fun emit(value: BaseResult<CycleDetailModel>) {
        model.setSuspendedState { resetLoading(this) }
        if (value is BaseResult.Success) {
            // Reads details from model.state after loading was reset; rows may be null, and that
            // case is passed straight to addAll.
            val detailList = model.state.details.addAll(value.data?.rows)
            model.setSuspendedState { setDetailsAndTotal(detailList, value, this) }
            // A single match while searching is selected directly
            if (detailList.size == 1 && model.state.isSearching) {
                model.setSuspendedState { selectFirstRow(detailList, this) }
            }
        } else if (value is BaseResult.Error) {
            model.setSuspendedState { setErrorMessage(value, this) }
        }
    }

    companion object {
        @JvmStatic
        fun resetLoading(state: CycleDetailContract.State) = state.copy(isLoading = Loading.NONE)

        @JvmStatic
        fun setDetailsAndTotal(list: List<CycleDetailRow>, result: BaseResult<CycleDetailModel>, state: CycleDetailContract.State) =
            state.copy(details = list, rowsCount = (result as BaseResult.Success).data?.total ?: 0)

        @JvmStatic
        fun selectFirstRow(list: List<CycleDetailRow>, state: CycleDetailContract.State) =
            state.copy(selectedCycleDetail = list.firstOrNull(), isSearching = false)

        @JvmStatic
        fun setErrorMessage(result: BaseResult<CycleDetailModel>, state: CycleDetailContract.State) =
            state.copy(errorMessage = (result as BaseResult.Error).message, isSearching = false)
    }
}
