/*
 * Applies each result of the finish-cycle-count request to the detail screen. Every emission first
 * clears finalizeLoading. After that, an Error or an unsuccessful payload sets errorMessage, while
 * a payload with isSucceed true hides the submit action and emits NavBack. The companion holds the
 * pure State and Effect builders that emit passes to setSuspendedState and setEffect.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CycleDetailViewModelFinishCycleCountResultCollector(
    private val viewModel: CycleDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // Done before branching so the finalize flag stops on every outcome, UnAuthorized
        // included.
        viewModel.setSuspendedState { stopFinalizeLoading(this) }
        when (result) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { withErrorResult(result, this) }
            }

            is BaseResult.Success -> {
                val data = result.data
                // A null payload counts as a failure, just like isSucceed being false.
                if (data == null || data.isSucceed.not()) {
                    viewModel.setSuspendedState {
                        withSuccessMessage(result, this)
                    }
                } else {
                    // State is updated before the NavBack effect is sent, so showSubmit is already
                    // false when navigation is requested.
                    viewModel.setSuspendedState { resetState(this) }
                    viewModel.setEffect { navigateBack() }
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun stopFinalizeLoading(state: CycleDetailContract.State): CycleDetailContract.State {
            return state.copy(finalizeLoading = false)
        }

        @JvmStatic
        fun withErrorResult(
            result: BaseResult<ResultMessageModel>,
            state: CycleDetailContract.State
        ): CycleDetailContract.State {
            // The cast holds only because emit calls this from the Error branch.
            return state.copy(errorMessage = (result as BaseResult.Error).message)
        }

        @JvmStatic
        fun resetState(state: CycleDetailContract.State): CycleDetailContract.State {
            return state.copy(
                showSubmit = false
            )
        }

        @JvmStatic
        fun navigateBack(): CycleDetailContract.Effect {
            return CycleDetailContract.Effect.NavBack
        }

        @JvmStatic
        fun withSuccessMessage(
            result: BaseResult<ResultMessageModel>,
            state: CycleDetailContract.State
        ): CycleDetailContract.State {
            // Unlike the add collector's empty fallback, a null payload or empty messages list
            // yields "Failed". Messages ["A", "B"] yield "A".
            return state.copy(
                errorMessage = (result as BaseResult.Success<ResultMessageModel>)
                    .data
                    ?.messages
                    ?.firstOrNull()
                    ?: "Failed"
            )
        }
    }
}
