package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

class CountingInceptionViewModelDoneClosure2x2(
    private val model: CountingInceptionViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { copy(isFinishing = false) }

        when (value) {
            is BaseResult.Error -> model.setSuspendedState { copy(errorValue = value.message) }
            is BaseResult.Success -> {
                val data = value.data
                if (data == null || !data.isSucceed) {
                    model.setSuspendedState {
                        copy(errorValue = value.data?.messages?.firstOrNull() ?: "Failed")
                    }
                } else {
                    model.setSuspendedState {
                        copy(toastMessage = data.messages.firstOrNull() ?: "Finished successfully")
                    }
                    model.setEffect { CountingInceptionContract.Effect.NavBack }
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
