package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects pallet products results and maps them into the state.
 */
internal class ShippingDetailViewModelGetPalletProductsClosure3x2 internal constructor(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<BaseResult<PalletManifestProductModel>> {

    override suspend fun emit(resource: BaseResult<PalletManifestProductModel>) {
        this.viewModel.setSuspendedState { copy(shouldRefresh = false) }

        when (resource) {
            is BaseResult.Error ->
                this.viewModel.setSuspendedState {
                    copy(error = resource.message)
                }

            is BaseResult.Success ->
                this.viewModel.setSuspendedState {
                    copy(
                        rows = resource.data
                            ?.rows
                            .orEmpty(),
                    )
                }

            BaseResult.UnAuthorized -> Unit
        }
    }

}
