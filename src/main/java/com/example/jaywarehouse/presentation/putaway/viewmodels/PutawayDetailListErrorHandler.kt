/*
 * Turns a throwable raised while loading the putaway list into state. The handler is invoked with
 * the collector and the throwable; it stops the loading indicator and shows the throwable's
 * message. The companion offers the same change as a pure function.
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.putaway.model.PutawayListModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

// 層位置：Presentation_Layer, ViewModel
// 責務　：ViewModel 實作。
// 依賴　：Data 介面、ViewModel
internal class PutawayDetailListErrorHandler(
    private val viewModel: PutawayDetailViewModel
) : suspend (FlowCollector<BaseResult<PutawayListModel>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResult<PutawayListModel>>,
        e: Throwable
    ) {
        viewModel.setState { applyGetPutawaysError(e, this) }
    }

    companion object {
        @JvmStatic
        fun withPutawaysException(e: Throwable, state: PutawayDetailContract.State) = applyGetPutawaysError(e, state)
    }
}

private fun applyGetPutawaysError(
    e: Throwable,
    state: PutawayDetailContract.State
): PutawayDetailContract.State {
    // Loading is reset to NONE so the indicator does not stay up after a failed load; a null
    // message becomes an empty string.
    return state.copy(
        loadingState = Loading.NONE,
        errorMessage = e.message.orEmpty()
    )
}
