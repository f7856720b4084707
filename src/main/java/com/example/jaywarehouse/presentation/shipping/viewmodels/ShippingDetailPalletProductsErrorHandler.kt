/*
 * Catches an exception from the pallet products flow on the shipping detail screen.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a failure of the pallet products flow by storing its message in the state.
 */
internal class ShippingDetailPalletProductsErrorHandler internal constructor(
    private val viewModel: ShippingDetailViewModel
) : suspend (FlowCollector<BaseResult<PalletManifestProductModel>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResult<PalletManifestProductModel>>,
        e: Throwable
    ) {
        this.viewModel.setSuspendedState { copyWithErrorMessage(e, this) }
    }

    companion object {
        /**
         * isProductLoading, which getPalletProducts set, is cleared here because the result
         * collector does not run after a throw. The message goes to error, not isError, and a
         * missing message becomes an empty string. productList stays empty, as getPalletProducts
         * left it.
         */
        @JvmStatic
        fun copyWithErrorMessage(e: Throwable, state: ShippingDetailContract.State) =
            state.copy(isProductLoading = false, error = e.message.orEmpty())
    }
}
