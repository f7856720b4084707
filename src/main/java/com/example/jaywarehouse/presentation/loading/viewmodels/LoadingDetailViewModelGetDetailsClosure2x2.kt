package com.example.jaywarehouse.presentation.loading.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletConfirmModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingDetailViewModelGetDetailsClosure2x2(
    private val model: LoadingDetailViewModel,
    private val loading: Loading
) : FlowCollector<BaseResult<PalletConfirmModel>> {
    override suspend fun emit(value: BaseResult<PalletConfirmModel>) {
        model.setSuspendedState { copy(loading = Loading.NONE) }
        when (val result = value) {
            is BaseResult.Success -> {
                val currentList = model.state.details
                val arr = (result.data?.rows ?: listOf()) + currentList
                model.setState { copy(details = arr) }
                if (loading != Loading.SEARCHING && arr.isEmpty()) {
                    //empty list, nothing to process
                    model.setEffect { LoadingDetailContract.Effect.NavBack }
                }
            }

            is BaseResult.Error -> {
                model.setState { copy(error = result.message) }
            }
        }
    }
}
