package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestListModel
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelGetShippingPalletManifestListClosure1x2(private val viewModel: ShippingViewModel) :
    FlowCollector<BaseResult<ShippingPalletManifestListModel?>> {
    override suspend fun emit(result: BaseResult<ShippingPalletManifestListModel?>) {
        when (result) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    copy(
                        errorMessage = result.message,
                    )
                }
            }

            is BaseResult.Success -> {
                viewModel.setSuspendedState {
                    copy(
                        palletManifestList = result.data?.rows ?: emptyList(),
                    )
                }
            }

            BaseResult.UnAuthorized -> {}
        }
    }
}
