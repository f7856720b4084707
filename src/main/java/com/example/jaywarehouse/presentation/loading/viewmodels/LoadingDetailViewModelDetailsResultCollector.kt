/*
 * Collects a page of pallet detail rows for the loading detail screen and merges it into the view
 * model state. The collector is built with the loading mode that started the fetch. The loading
 * flag is cleared first. A Success then appends its rows to those already in state, and an Error
 * sets the error text. If the merged list is still empty and the fetch was not a search, the model
 * emits a NavBack effect.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletConfirmModel
import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingDetailViewModelDetailsResultCollector(
    private val model: LoadingDetailViewModel,
    private val loading: Loading
) : FlowCollector<BaseResult<PalletConfirmModel>> {
    override suspend fun emit(value: BaseResult<PalletConfirmModel>) {
        model.setSuspendedState { clearLoading(this) }
        when (val result = value) {
            is BaseResult.Success -> {
                val currentList = model.state.details
                // A null payload appends nothing; for example, 20 rows already in state plus a
                // page of 10 rows gives 30.
                val arr = currentList + (result.data?.rows ?: listOf())
                model.setState { applyDetails(arr, this) }
                if (loading != Loading.SEARCHING && arr.isEmpty()) {
                    //empty list, nothing to process
                    model.setEffect { navBackEffect() }
                }
            }

            is BaseResult.Error -> {
                model.setState { applyError(result, this) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearLoading(state: LoadingDetailContract.State) = state.copy(loading = Loading.NONE)

        @JvmStatic
        fun applyDetails(arr: List<PalletConfirmRow>, state: LoadingDetailContract.State) = state.copy(details = arr)

        @JvmStatic
        fun navBackEffect(): LoadingDetailContract.Effect = LoadingDetailContract.Effect.NavBack

        @JvmStatic
        fun applyError(result: BaseResult<*>, state: LoadingDetailContract.State) =
            state.copy(error = (result as BaseResult.Error).message)
    }
}
