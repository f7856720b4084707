package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelGetPalletProductsClosure2x2(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<PalletManifestProductModel>> {

    override suspend fun emit(result: BaseResult<PalletManifestProductModel>) {
        viewModel.setSuspendedState { state -> clearedState(state) }
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { state ->
                errorState(result, state)
            }

            is BaseResult.Success -> viewModel.setSuspendedState { state ->
                productsState(result, state)
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}

private fun clearedState(state: ShippingContract.State): ShippingContract.State {
    return state.copy(productsLoading = false)
}

private fun errorState(
    result: BaseResult.Error,
    state: ShippingContract.State
): ShippingContract.State {
    return state.copy(errorMessage = result.message)
}

private fun productsState(
    result: BaseResult.Success<PalletManifestProductModel>,
    state: ShippingContract.State
): ShippingContract.State {
    return state.copy(products = result.data?.rows.orEmpty())
}
