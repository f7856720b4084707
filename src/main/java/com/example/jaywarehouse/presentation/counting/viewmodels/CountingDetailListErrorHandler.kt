/*
 * Turns a failure of the receiving-detail list flow into screen state for CountingDetailViewModel,
 * which hands it to catch. The throwable's message becomes errorMessage and loading goes back to
 * NONE. Nothing is emitted to the collector after the failure.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CountingDetailListErrorHandler(private val model: CountingDetailViewModel) :
    suspend (FlowCollector<BaseResult<ReceivingDetailModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ReceivingDetailModel>>, e: Throwable) {
        model.setSuspendedState { applyError(e, this) }
    }

    companion object {
        /**
         * A throwable without a message gives an empty errorMessage.
         */
        @JvmStatic
        fun applyError(e: Throwable, state: CountingDetailContract.State) =
            state.copy(errorMessage = e.message ?: "", loading = Loading.NONE)
    }
}
