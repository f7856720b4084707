package com.example.jaywarehouse.presentation.loading.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletConfirmModel
import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingDetailViewModelDetailsCollector(
    private val model: LoadingDetailViewModel,
    private val loading: Loading
) : FlowCollector<BaseResult<PalletConfirmModel>> {
    override suspend fun emit(value: BaseResult<PalletConfirmModel>) {
        model.setSuspendedState { copyState(this) }
        when (val result = value) {
            is BaseResult.Success -> {
                val currentList = model.state.details
                val arr = currentList + (result.data?.rows ?: listOf())
                model.setState { stateWithList(arr, this) }
                if (loading != Loading.SEARCHING && arr.isEmpty()) {
                    //empty list, nothing to process
                    model.setEffect { supplyValue() }
                }
            }

            is BaseResult.Error -> {
                model.setState { stateWithResult(result, this) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun copyState(state: LoadingDetailContract.State) = state.copy(loading = Loading.NONE)

        @JvmStatic
        fun stateWithList(arr: List<PalletConfirmRow>, state: LoadingDetailContract.State) = state.copy(details = arr)

        @JvmStatic
        fun supplyValue(): LoadingDetailContract.Effect = LoadingDetailContract.Effect.NavBack

        @JvmStatic
        fun stateWithResult(result: BaseResult<*>, state: LoadingDetailContract.State) =
            state.copy(error = (result as BaseResult.Error).message)
    }
}
