package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class CountingInceptionViewModelDeleteClosure2x2(
    private val model: CountingInceptionViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { copy(selectedItem = null, isDeleting = false) }

        when (value) {
            is BaseResult.Error -> model.setSuspendedState { copy(errorValue = value.message) }
            is BaseResult.Success -> {
                val data = value.data
                if (data == null || !data.isSucceed) {
                    model.setSuspendedState {
                        copy(errorValue = value.data?.messages?.firstOrNull() ?: "Failed")
                    }
                } else {
                    // Clear the list and restart paging before reloading
                    model.setSuspendedState {
                        copy(
                            toastMessage = data.messages.firstOrNull() ?: "Item deleted successfully.",
                            countingList = emptyList(),
                            page = 1
                        )
                    }
                    model.getItems()
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
