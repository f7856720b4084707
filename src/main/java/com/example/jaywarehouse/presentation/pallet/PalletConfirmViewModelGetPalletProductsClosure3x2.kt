package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class PalletConfirmViewModelGetPalletProductsClosure3x2(
    private val viewModel: PalletConfirmViewModel,
    private val loadNext: Boolean
) : FlowCollector<BaseResult<PalletManifestProductModel>> {
    override suspend fun emit(value: BaseResult<PalletManifestProductModel>) {

        viewModel.setSuspendedState {

            copy(
                loadingState = Loading.NONE
            )
        }

        when (value) {
            is BaseResult.Success -> viewModel.setSuspendedState {
                val list = if (loadNext) {
                    // Newly loaded rows are placed in front of the rows already shown
                    (value.data?.rows ?: emptyList()) + palletProducts
                } else {
                    value.data?.rows ?: emptyList()
                }
                copy(
                    palletProducts = list
                )
            }

            is BaseResult.Error -> viewModel.setSuspendedState {
                copy(
                    error = value.message,
                )
            }

            BaseResult.UnAuthorized -> {}
        }

    }
}
