/*
 * Converts an exception raised while finishing a manual putaway into view model state, taking the
 * flow's collector and the cause and writing the cause's message as the error while ending the
 * finishing phase.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ManualPutawayDetailFinishErrorHandler(
    private val model: ManualPutawayDetailViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, cause: Throwable) {
        // Nothing is emitted; a cause with no message yields an empty error, and isFinishing and
        // showConfirmFinish are both cleared.
        model.setSuspendedState {
            toErrorState(cause, this)
        }
    }

    companion object {
        @JvmStatic
        fun toErrorState(e: Throwable, state: ManualPutawayDetailContract.State): ManualPutawayDetailContract.State =
            state.copy(
                errorMessage = e.message.orEmpty(),
                isFinishing = false,
                showConfirmFinish = false
            )
    }
}
