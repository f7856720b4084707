package com.example.jaywarehouse.presentation.loading.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingDetailViewModelCompleteCheckingClosure2x2(
    private val model: LoadingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { copy(isCompleting = false) }
        when (val result = value) {
            is BaseResult.Success -> {
                if (result.data?.isSucceed == true) {
                    // Reset the list and paging so the details are loaded again from the start
                    model.setSuspendedState {
                        copy(
                            details = emptyList(),
                            selectedItem = null,
                            page = 1,
                            dialogMsg = result.data.messages.firstOrNull()
                                ?: "Completed successfully."
                        )
                    }
                    model.getDetails()
                } else {
                    model.setSuspendedState {
                        copy(
                            error = result.data?.messages?.firstOrNull() ?: "Failed"
                        )
                    }
                }
            }

            is BaseResult.Error -> {
                model.setState { copy(error = result.message) }
            }
        }
    }

}
