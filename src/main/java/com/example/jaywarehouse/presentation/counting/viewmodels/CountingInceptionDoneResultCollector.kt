/*
 * Handles each result of the request that finishes the counting inception. emit always clears
 * isFinishing first, then sets an error message on Error, or on a Success whose body is missing or
 * not isSucceed. On real success it shows a toast and emits the NavBack effect through setEffect.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

class CountingInceptionDoneResultCollector(
    private val model: CountingInceptionViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { resetDoneState(this) }

        when (value) {
            is BaseResult.Error -> model.setSuspendedState { doneErrorState(value, this) }
            is BaseResult.Success -> {
                val data = value.data
                // Failure text is the first server message, e.g. messages ["Locked"] gives
                // "Locked"; a null or empty list gives "Failed".
                if (data == null || !data.isSucceed) {
                    model.setSuspendedState { doneFallbackState(value, this) }
                } else {
                    // State is written before the effect, so the toast is already in state when
                    // NavBack goes out.
                    model.setSuspendedState { doneSuccessState(value, this) }
                    model.setEffect { doneNavBackEffect() }
                }
            }
            // Only the isFinishing reset above applies.
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        @JvmStatic
        fun resetDoneState(state: CountingInceptionContract.State) = state.copy(isFinishing = false)

        @JvmStatic
        fun doneErrorState(value: BaseResult<*>, state: CountingInceptionContract.State) = state.copy(errorMessage = (value as BaseResult.Error).message)

        @JvmStatic
        fun doneFallbackState(value: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(errorMessage = (value as BaseResult.Success).data?.messages?.firstOrNull() ?: "Failed")

        @JvmStatic
        fun doneSuccessState(value: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(toast = (value as BaseResult.Success).data?.messages?.firstOrNull() ?: "Finished successfully")

        @JvmStatic
        fun doneNavBackEffect(): CountingInceptionContract.Effect = CountingInceptionContract.Effect.NavBack
    }
}
