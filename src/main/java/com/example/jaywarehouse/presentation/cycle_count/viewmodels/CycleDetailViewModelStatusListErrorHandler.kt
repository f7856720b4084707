/*
 * Used as the catch block of the status list flow, it writes the throwable's message to
 * errorMessage in the view model's state. It does not touch the collector or the other state
 * fields.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.transfer.models.ProductStatusModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the status list flow: shows the exception's message.
 */
internal class CycleDetailViewModelStatusListErrorHandler constructor(
    private val model: CycleDetailViewModel
) : suspend (FlowCollector<BaseResult<ProductStatusModel>>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<BaseResult<ProductStatusModel>>, throwable: Throwable) {
        model.setSuspendedState { setErrorMessage(throwable, this) }
    }

    companion object {
        @JvmStatic
        fun setErrorMessage(error: Throwable, state: CycleDetailContract.State) = state.copy(errorMessage = error.message ?: "")
    }
}
