/*
 * Converts an exception thrown while loading the manual putaway detail list into view model state,
 * so a failed load stops the loading indicator and shows the cause's message.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ManualPutawayDetailListErrorHandler(
    private val model: ManualPutawayDetailViewModel
) : suspend (FlowCollector<BaseResult<ManualPutawayDetailModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ManualPutawayDetailModel>>, cause: Throwable) {
        // The collector is left untouched, so nothing more is emitted; a cause with a null message
        // gives an empty error.
        model.setSuspendedState {
            toErrorState(cause, this)
        }
    }

    companion object {
        @JvmStatic
        fun toErrorState(e: Throwable, state: ManualPutawayDetailContract.State): ManualPutawayDetailContract.State =
            state.copy(loadingState = Loading.NONE, errorMessage = e.message.orEmpty())
    }
}
