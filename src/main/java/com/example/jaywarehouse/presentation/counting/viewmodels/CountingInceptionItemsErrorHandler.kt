/*
 * Handles a failure thrown while fetching counting inception items. It stores the exception
 * message in the view model state and sets loading to NONE, so the state no longer reports a load
 * in progress.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailGetItemsModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CountingInceptionItemsErrorHandler(private val model: CountingInceptionViewModel) :
    suspend (FlowCollector<BaseResult<ReceivingDetailGetItemsModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ReceivingDetailGetItemsModel>>, e: Throwable) {
        model.setSuspendedState { applyError(e, this) }
    }

    companion object {
        /**
         * This is a pure state transform, and a throwable without a message leaves an empty error
         * string.
         */
        @JvmStatic
        fun applyError(e: Throwable, state: CountingInceptionContract.State) = state.copy(errorMessage = e.message ?: "", loading = Loading.NONE)
    }
}
