/*
 * Applies each result of an add request to the detail screen's state and reloads the details list
 * after a confirmed success. Every emission first clears addLoading, then branches on the result
 * type. An Error or an unsuccessful payload surfaces a message, while a confirmed success resets
 * paging and calls getDetails. The companion functions are pure State-to-State copies that emit
 * hands to setSuspendedState.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CycleDetailViewModelAddResultCollector(
    private val viewModel: CycleDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // Runs before the branch so addLoading ends for every outcome, including UnAuthorized,
        // which changes nothing else.
        viewModel.setSuspendedState { clearState(this) }
        when (result) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { withErrorResult(result, this) }
            }

            is BaseResult.Success -> {
                val data = result.data
                // A missing payload is handled the same as one whose isSucceed is false.
                if (data == null || data.isSucceed.not()) {
                    viewModel.setSuspendedState {
                        withSuccessMessage(result, this)
                    }
                } else {
                    // The reset is applied before getDetails is called, so the list is empty, page
                    // is 1 and the add dialog is closed when the reload starts.
                    viewModel.setSuspendedState { withLoading(this) }
                    viewModel.getDetails()
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun clearState(state: CycleDetailContract.State): CycleDetailContract.State {
            return state.copy(addLoading = false)
        }

        @JvmStatic
        fun withErrorResult(
            result: BaseResult<ResultMessageModel>,
            state: CycleDetailContract.State
        ): CycleDetailContract.State {
            // The cast holds only because emit calls this from the Error branch.
            return state.copy(errorMessage = (result as BaseResult.Error).message)
        }

        // Resets the list to its first page and reloads it.
        @JvmStatic
        fun withLoading(state: CycleDetailContract.State): CycleDetailContract.State {
            return state.copy(
                details = emptyList(),
                isLoading = Loading.LOADING,
                page = 1,
                showAddDialog = false
            )
        }

        @JvmStatic
        fun withSuccessMessage(
            result: BaseResult<ResultMessageModel>,
            state: CycleDetailContract.State
        ): CycleDetailContract.State {
            // Example: messages ["X", "Y"] gives "X", and a null payload or empty list gives an
            // empty message. The cast assumes the caller passes only a Success.
            return state.copy(
                errorMessage = (result as BaseResult.Success<ResultMessageModel>)
                    .data
                    ?.messages
                    ?.firstOrNull()
                    ?: ""
            )
        }
    }
}
