/*
 * Collects each result of loading counting detail rows into the view model's state, appending each
 * successful page to the rows already held. Every emission first clears the loading flag. An error
 * only records its message, while a success stores the data, the combined list and recomputed
 * totals. If nothing is loaded outside a search, a navigate-back effect is sent.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailModel
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract
import kotlinx.coroutines.flow.FlowCollector

class CountingDetailListResultCollector(
    private val viewModel: CountingDetailViewModel,
    private val loading: Loading,
) : FlowCollector<BaseResult<ReceivingDetailModel>> {
    override suspend fun emit(result: BaseResult<ReceivingDetailModel>) {
        // Runs before branching, so both errors and successes leave loading at NONE.
        viewModel.setSuspendedState { clearLoading(this) }
        when (result) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { setErrorMessage(result, this) }
                return
            }

            is BaseResult.Success -> {
                // The rows already in the state, followed by the newly loaded page
                val list = viewModel.state.countingDetailRow + result.data?.rows.orEmpty()
                viewModel.setSuspendedState { setLoadedItems(result, list, this) }
                // Example: the state holds no rows, loading is not SEARCHING and the success
                // carries null data, so the list is empty and the screen navigates back. An empty
                // search keeps the screen.
                if (loading != Loading.SEARCHING && list.isEmpty()) {
                    viewModel.setEffect { navBackEffect() }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearLoading(state: CountingDetailContract.State) = state.copy(loading = Loading.NONE)

        @JvmStatic
        fun setErrorMessage(result: BaseResult<*>, state: CountingDetailContract.State) =
            state.copy(errorMessage = (result as BaseResult.Error).message)

        @JvmStatic
        fun setLoadedItems(result: BaseResult<ReceivingDetailModel>, list: List<ReceivingDetailRow>, state: CountingDetailContract.State): CountingDetailContract.State {
            // The cast relies on the caller passing a Success, as emit does.
            val data = (result as BaseResult.Success).data
            return state.copy(
                data = data,
                countingDetailRow = list,
                totalQuantity = list.map { it.quantity }.sum(),
                countedQuantity = list.sumOf { it.countQuantity ?: 0.0 },
            )
        }

        @JvmStatic
        fun navBackEffect(): CountingDetailContract.Effect = CountingDetailContract.Effect.NavBack
    }
}
