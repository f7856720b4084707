/*
 * Used as the catch block of the quantity update flow, it records the exception in the view
 * model's state. The screen then leaves saving mode and shows the message.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the quantity update flow: shows the exception's message and ends saving.
 */
internal class CycleDetailViewModelUpdateQuantityErrorHandler constructor(
    private val model: CycleDetailViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, throwable: Throwable) {
        model.setSuspendedState { setErrorMessage(throwable, this) }
    }

    companion object {
        @JvmStatic
        fun setErrorMessage(error: Throwable, state: CycleDetailContract.State) =
            state.copy(errorMessage = error.message ?: "", isSaving = false)
    }
}
