/*
 * Turns an exception thrown by the putaway scan flow into screen state, in the shape `(collector,
 * throwable)` that a flow's catch operator accepts. The view model's state gets the exception's
 * message as its error text, and scanning is switched off.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

class ManualPutawayDetailScanErrorHandler (private val viewModel: ManualPutawayDetailViewModel) :
    suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {
    companion object {
        @JvmStatic
        fun toErrorState(throwable: Throwable, currentState: ManualPutawayDetailContract.State) =
            currentState.copy(errorMessage = throwable.message ?: "", isScanning = false)
    }

    /**
     * Nothing is emitted to the collector, so the failure ends up only in state.
     */
    override suspend operator fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, throwable: Throwable) {
        viewModel.setState {
            toErrorState(throwable, this)
        }
    }
}
