/*
 * Applies the outcome of a pallet products request in two steps, each a setSuspendedState call
 * with a pure reducer. emit first clears isProductLoading, so the flag raised by getPalletProducts
 * is lowered for every result kind, unauthorized included. After that, an error writes
 * errorMessage and a success replaces palletProducts with the returned rows.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
internal class ShippingPalletProductsResultCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<PalletManifestProductModel>> {

    override suspend fun emit(result: BaseResult<PalletManifestProductModel>) {
        viewModel.setSuspendedState { clearedState(this) }
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { errorState(result, this) }

            is BaseResult.Success -> viewModel.setSuspendedState { productsState(result, this) }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun clearedState(state: ShippingContract.State): ShippingContract.State {
    return state.copy(isProductLoading = false)
        }

        @JvmStatic
        fun errorState(
    result: BaseResult<*>,
    state: ShippingContract.State
        ): ShippingContract.State {
    return state.copy(errorMessage = (result as BaseResult.Error).message)
        }

        @JvmStatic
        fun productsState(
    result: BaseResult<*>,
    state: ShippingContract.State
        ): ShippingContract.State {
    // The data is cast to a nullable PalletManifestProductModel, so a missing body or missing rows
    // gives an empty palletProducts list. A non-Success argument throws ClassCastException.
    return state.copy(palletProducts = ((result as BaseResult.Success<*>).data as PalletManifestProductModel?)?.rows.orEmpty())
        }
    }
}
