/*
 * Turns a throwable raised by the finish-putaway flow into screen state. The handler is invoked
 * with the collector and the throwable; it shows the throwable's message as the error and hides
 * the confirm. The companion offers the same state change as a pure function of a throwable and a
 * state.
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

// 層位置：Presentation_Layer, ViewModel
// 責務　：ViewModel 實作。
// 依賴　：Data 介面、ViewModel
internal class PutawayDetailFinishErrorHandler(
    private val viewModel: PutawayDetailViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResult<ResultMessageModel>>,
        e: Throwable
    ) {
        viewModel.setState { applyFinishPutawayError(e, this) }
    }

    companion object {
        @JvmStatic
        fun withFinishException(e: Throwable, state: PutawayDetailContract.State) = applyFinishPutawayError(e, state)
    }
}

/**
 * A throwable with no message yields an empty error string rather than null.
 */
private fun applyFinishPutawayError(
    e: Throwable,
    state: PutawayDetailContract.State
): PutawayDetailContract.State = state.copy(
    errorMessage = e.message.orEmpty(),
    showConfirm = false
)
