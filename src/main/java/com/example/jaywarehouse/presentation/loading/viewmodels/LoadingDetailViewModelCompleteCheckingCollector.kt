package com.example.jaywarehouse.presentation.loading.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingDetailViewModelCompleteCheckingCollector(
    private val model: LoadingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { copyState(this) }
        when (val result = value) {
            is BaseResult.Success -> {
                if (result.data?.isSucceed == true) {
                    // Reset the list and paging so the details are loaded again from the start
                    model.setSuspendedState { stateWithResult(result, this) }
                    model.getDetails()
                } else {
                    model.setSuspendedState { stateForResult(result, this) }
                }
            }

            is BaseResult.Error -> {
                model.setState { stateAfterResult(result, this) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun copyState(state: LoadingDetailContract.State) = state.copy(onSaving = false)

        @JvmStatic
        fun stateWithResult(result: BaseResult<*>, state: LoadingDetailContract.State) = state.copy(
            details = emptyList(),
            selectedDetail = null,
            page = 1,
            toast = ((result as BaseResult.Success).data as ResultMessageModel).messages.firstOrNull()
                ?: "Completed successfully."
        )

        @JvmStatic
        fun stateForResult(result: BaseResult<*>, state: LoadingDetailContract.State) = state.copy(
            error = ((result as BaseResult.Success).data as? ResultMessageModel)?.messages?.firstOrNull() ?: "Failed"
        )

        @JvmStatic
        fun stateAfterResult(result: BaseResult<*>, state: LoadingDetailContract.State) =
            state.copy(error = (result as BaseResult.Error).message)
    }
}
