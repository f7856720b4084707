package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class CountingInceptionViewModelInsertWeightClosure13x2<T>(private val viewModel: CountingInceptionViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState { copy(isLoading = false) }
        when (result) {
            is BaseResult.Success -> {
                if (result.data?.isSucceed != true) {
                    // Show the first server message, or a generic failure text
                    viewModel.setSuspendedState {
                        copy(error = result.data?.messages?.firstOrNull() ?: "Failed")
                    }
                } else {
                    // Reset the list to the first page and reload it
                    viewModel.setSuspendedState {
                        copy(toast = "Item add Successfully", countingList = emptyList(), page = 1)
                    }
                    viewModel.getItems()
                }
            }
            is BaseResult.Error -> viewModel.setSuspendedState { copy(error = result.message) }
            BaseResult.UnAuthorized -> {}
        }
    }
}
