package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract
import kotlinx.coroutines.flow.FlowCollector

class CountingDetailViewModelGetReceivingDetailListClosure2x2(
    private val viewModel: CountingDetailViewModel,
    private val loading: Loading,
) : FlowCollector<BaseResult<ReceivingDetailModel>> {
    override suspend fun emit(result: BaseResult<ReceivingDetailModel>) {
        viewModel.setSuspendedState { copy(loading = Loading.NONE) }
        when (result) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { copy(errorMessage = result.message) }
                return
            }

            is BaseResult.Success -> {
                // Newly loaded rows come first, followed by the rows already in the state
                val list = result.data?.rows.orEmpty() + viewModel.state.countingDetailRow
                viewModel.setSuspendedState {
                    copy(
                        data = result.data,
                        countingDetailRow = list,
                        totalQuantity = result.data?.rows.orEmpty().map { it.quantity }.sum(),
                        countedQuantity = result.data?.rows.orEmpty().sumOf { it.countQuantity ?: 0.0 },
                    )
                }
                if (loading != Loading.SEARCHING && list.isEmpty()) {
                    viewModel.setEffect { CountingDetailContract.Effect.NavBack }
                }
            }
        }
    }
}
