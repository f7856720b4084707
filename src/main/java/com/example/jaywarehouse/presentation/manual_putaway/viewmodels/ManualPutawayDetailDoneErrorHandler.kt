/*
 * Turns an exception thrown by the done request's flow into screen state. The throwable's message
 * becomes the error text, and the done confirmation flag is set to false.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ManualPutawayDetailDoneErrorHandler(
    private val model: ManualPutawayDetailViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {
    /**
     * The collector is never used, so nothing is emitted and only the state changes.
     */
    override suspend fun invoke(
        collector: FlowCollector<BaseResult<ResultMessageModel>>,
        throwable: Throwable
    ) {
        model.setSuspendedState {
            applyErrorMessage(throwable, this)
        }
    }

    companion object {
        @JvmStatic
        fun applyErrorMessage(throwable: Throwable, state: ManualPutawayDetailContract.State) = with(state) {
            copy(
                errorMessage = throwable.message ?: "",
                showDoneConfirm = false
            )
        }
    }
}
