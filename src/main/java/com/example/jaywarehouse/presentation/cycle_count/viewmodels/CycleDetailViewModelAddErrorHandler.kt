/*
 * Turns a throwable raised while adding into detail-screen state. invoke ignores the collector and
 * passes setSuspendedState a pure reducer built by withErrorMessage, so the state change can be
 * tested on a State alone.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import kotlinx.coroutines.flow.FlowCollector

// Error handler for the add flow: stops the add loading and shows the error message.
internal class CycleDetailViewModelAddErrorHandler(
    private val viewModel: CycleDetailViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResult<ResultMessageModel>>,
        error: Throwable
    ) {
        viewModel.setSuspendedState { withErrorMessage(error, this) }
    }

    companion object {
        @JvmStatic
        fun withErrorMessage(
            error: Throwable,
            state: CycleDetailContract.State
        ): CycleDetailContract.State {
            // A throwable with a null message yields an empty errorMessage rather than null.
            return state.copy(addLoading = false, errorMessage = error.message ?: "")
        }
    }
}
