package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.PalletInShippingModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelGetPalletListClosure1x2(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<PalletInShippingModel>> {

    override suspend fun emit(result: BaseResult<PalletInShippingModel>) {
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { state ->
                errorState(result, state)
            }

            is BaseResult.Success -> {
                val pallets = result.data?.rows
                viewModel.setSuspendedState { state ->
                    palletsState(pallets, state)
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}

private fun errorState(
    result: BaseResult.Error,
    state: ShippingContract.State
): ShippingContract.State {
    return state.copy(errorMessage = result.message)
}

private fun palletsState(
    pallets: List<com.example.jaywarehouse.data.shipping.models.PalletInShippingRowModel>?,
    state: ShippingContract.State
): ShippingContract.State {
    return state.copy(pallets = pallets.orEmpty())
}
