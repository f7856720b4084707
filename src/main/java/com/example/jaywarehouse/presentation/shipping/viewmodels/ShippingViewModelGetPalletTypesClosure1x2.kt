package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.PalletTypeModel
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelGetPalletTypesClosure1x2(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<PalletTypeModel>> {
    override suspend fun emit(result: BaseResult<PalletTypeModel>) {
        when(result) {
            is BaseResult.Error -> viewModel.setSuspendedState {
                copy(
                    error = result.message
                )
            }
            is BaseResult.Success -> viewModel.setSuspendedState {
                val palletTypeModel = result.data

                val palletTypesList = palletTypeModel?.rows ?: emptyList()

                // The type with ID 1 is selected by default
                val selectedPalletTypeRow =
                    palletTypeModel?.rows?.firstOrNull { it.palletTypeID == 1 }

                copy(
                    palletTypesList = palletTypesList,
                    selectedPalletTypeRow = selectedPalletTypeRow
                )
            }
            BaseResult.UnAuthorized -> {}
        }
    }

}
