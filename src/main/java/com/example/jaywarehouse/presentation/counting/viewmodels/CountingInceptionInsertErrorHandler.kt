/*
 * Handles a failure thrown while inserting a counting inception item. The throwable becomes a view
 * model state update that stores its message and clears the saving flag.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

internal class CountingInceptionInsertErrorHandler(private val model: CountingInceptionViewModel) :
    suspend (FlowCollector<BaseResult<ResultMessageModel?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel?>>, e: Throwable) {
        model.setSuspendedState{ applyErrorState(e, this) }
    }

    companion object {
        @JvmStatic
        fun applyErrorState(
            e: Throwable,
            state: CountingInceptionContract.State,
        ): CountingInceptionContract.State {
            // A throwable with no message leaves an empty error message rather than null.
            // Resetting isSaving means the state no longer reports a save in progress.
            return state.copy(
                errorMessage = e.message ?: "",
                isSaving = false,
            )
        }
    }

}
