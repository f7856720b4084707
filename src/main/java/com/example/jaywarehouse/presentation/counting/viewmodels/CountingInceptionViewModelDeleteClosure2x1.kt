package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class CountingInceptionViewModelDeleteClosure2x1(
    private val model: CountingInceptionViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, e: Throwable) {
        model.setSuspendedState { copy(errorValue = e.message.orEmpty(), isDeleting = false) }
    }
}
