/*
 * Maps each result of the pallet products request into the detail state. Every result first clears
 * isProductLoading. An Error stores its text in error, and a Success replaces productList with the
 * returned rows. UnAuthorized stops at the cleared flag and leaves the list empty, as
 * getPalletProducts set it.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects pallet products results and maps them into the state.
 */
internal class ShippingDetailPalletProductsResultCollector internal constructor(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<BaseResult<PalletManifestProductModel>> {

    override suspend fun emit(resource: BaseResult<PalletManifestProductModel>) {
        this.viewModel.setSuspendedState { clearState(this) }

        when (resource) {
            is BaseResult.Error ->
                this.viewModel.setSuspendedState { withErrorMessage(resource, this) }

            is BaseResult.Success ->
                this.viewModel.setSuspendedState { withPalletRows(resource, this) }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun clearState(state: ShippingDetailContract.State) = state.copy(isProductLoading = false)

        /**
         * The cast holds only because emit calls this from the Error branch.
         */
        @JvmStatic
        fun withErrorMessage(resource: BaseResult<*>, state: ShippingDetailContract.State) =
            state.copy(error = (resource as BaseResult.Error).message)

        /**
         * Null data or null rows gives an empty list, so products of an earlier pallet are not
         * kept.
         */
        @JvmStatic
        fun withPalletRows(resource: BaseResult<*>, state: ShippingDetailContract.State) = state.copy(
                        productList = ((resource as BaseResult.Success<*>).data as PalletManifestProductModel?)
                            ?.rows
                            .orEmpty(),
                    )
    }
}
