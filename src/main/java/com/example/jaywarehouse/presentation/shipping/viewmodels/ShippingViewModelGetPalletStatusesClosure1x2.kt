package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.checking.models.PalletStatusModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelGetPalletStatusesClosure1x2(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<PalletStatusModel>> {
    override suspend fun emit(result: BaseResult<PalletStatusModel>) {
        when(result) {
            is BaseResult.Error -> viewModel.setSuspendedState {
                copy(
                    error = result.message
                )
            }
            is BaseResult.Success -> viewModel.setSuspendedState {
                val palletStatusModel = result.data

                val palletStatusesList = palletStatusModel?.rows ?: emptyList()

                // The status with ID 1 is selected by default
                val selectedPalletStatusRow =
                    palletStatusModel?.rows?.firstOrNull { it.palletStatusID == 1 }

                copy(
                    palletStatusesList = palletStatusesList,
                    selectedPalletStatusRow = selectedPalletStatusRow
                )
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
