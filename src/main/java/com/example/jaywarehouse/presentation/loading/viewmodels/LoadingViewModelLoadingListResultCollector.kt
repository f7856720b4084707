/*
 * emit updates the state in two steps through setSuspendedState. It first clears the loading flag,
 * then either stores an error's message or appends a success's rows. The companion's functions do
 * each step on a copy of the given State, so they can be called without a collector.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract
import kotlinx.coroutines.flow.FlowCollector

/** The loading list's collector: a page of customers after the rows already shown, or the server's message. */
internal class LoadingViewModelLoadingListResultCollector(
    private val viewModel: LoadingViewModel
) : FlowCollector<BaseResult<LoadingListGroupedModel>> {
    override suspend fun emit(value: BaseResult<LoadingListGroupedModel>) {
        // The flag is cleared before the result is examined, so loading ends for errors as well as
        // for successes.
        viewModel.setSuspendedState { clearLoading(this) }
        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { applyError(value, this) }
            is BaseResult.Success -> viewModel.setSuspendedState { applyLoadedRows(value, this) }
        }
    }

    companion object {
        @JvmStatic
        fun clearLoading(state: LoadingContract.State) = state.copy(loading = Loading.NONE)

        @JvmStatic
        fun applyError(result: BaseResult<*>, state: LoadingContract.State) =
            state.copy(error = (result as BaseResult.Error).message)

        /**
         * This appends and never replaces: a list of 10 rows plus a page of 10 gives 20. A success
         * with null data adds nothing but still ends loading.
         */
        @JvmStatic
        fun applyLoadedRows(result: BaseResult<*>, state: LoadingContract.State): LoadingContract.State {
            val oldList = state.loadingList
            @Suppress("UNCHECKED_CAST")
            val newList = (result as BaseResult.Success<LoadingListGroupedModel>).data?.rows ?: emptyList()
            val mergedList = oldList + newList
            return state.copy(loadingList = mergedList, loading = Loading.NONE)
        }
    }
}
