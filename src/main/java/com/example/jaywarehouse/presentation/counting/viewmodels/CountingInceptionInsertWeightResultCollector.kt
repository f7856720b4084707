/*
 * Turns the result of a weight-insert request into view model state updates. Each emission first
 * clears isSaving. An unsuccessful response then shows a message. A confirmed success sets a
 * toast, empties details, sets page to 1 and reloads items. An error shows its message. The
 * companion functions only build state copies, which are passed to setSuspendedState.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class CountingInceptionInsertWeightResultCollector<T>(private val viewModel: CountingInceptionViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // Clearing isSaving first means every outcome ends the saving state, including
        // UnAuthorized.
        viewModel.setSuspendedState { clearedState(this) }
        when (result) {
            is BaseResult.Success -> {
                // A null isSucceed or null data also counts as failure, so a Success with null
                // data shows "Failed".
                if (result.data?.isSucceed != true) {
                    // Show the first server message, or a generic failure text
                    viewModel.setSuspendedState { successMessageState(result, this) }
                } else {
                    // Reset the list to the first page and reload it
                    viewModel.setSuspendedState { itemAddedState(this) }
                    // The reload is requested only after itemAddedState has reset page to 1.
                    viewModel.getItems()
                }
            }
            is BaseResult.Error -> viewModel.setSuspendedState { errorMessageState(result, this) }
            // Nothing is changed here beyond the isSaving reset above.
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        @JvmStatic
        fun clearedState(state: CountingInceptionContract.State) = state.copy(isSaving = false)

        /**
         * The cast to Success holds because emit calls this only in the Success branch.
         */
        @JvmStatic
        fun successMessageState(result: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(errorMessage = (result as BaseResult.Success).data?.messages?.firstOrNull() ?: "Failed")

        // Reset the list to the first page and reload it
        @JvmStatic
        fun itemAddedState(state: CountingInceptionContract.State) = state.copy(toast = "Item add Successfully", details = emptyList(), page = 1)

        /**
         * The cast to Error holds because emit calls this only in the Error branch.
         */
        @JvmStatic
        fun errorMessageState(result: BaseResult<*>, state: CountingInceptionContract.State) = state.copy(errorMessage = (result as BaseResult.Error).message)
    }
}
