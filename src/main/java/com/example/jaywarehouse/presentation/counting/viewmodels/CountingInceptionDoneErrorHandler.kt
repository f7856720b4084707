/*
 * Turns an exception raised while finishing the counting into screen state: the handler fits a
 * flow catch block, ignores the collector, and writes a state copy with the message shown and
 * isFinishing cleared.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class CountingInceptionDoneErrorHandler(
    private val model: CountingInceptionViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, e: Throwable) {
        model.setSuspendedState { applyError(e, this) }
    }

    companion object {
        /**
         * A throwable with a null message yields an empty errorMessage rather than null.
         */
        @JvmStatic
        fun applyError(e: Throwable, state: CountingInceptionContract.State) = state.copy(errorMessage = e.message.orEmpty(), isFinishing = false)
    }
}
