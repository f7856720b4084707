package com.example.jaywarehouse.presentation.checking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.PalletMaskModel
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailViewModelGetPalletMaskClosure1x2(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<BaseResult<PalletMaskModel>> {

    override suspend fun emit(value: BaseResult<PalletMaskModel>) {
        when (value) {
            is BaseResult.Success ->
                viewModel.setSuspendedState {
                    copy(
                        showPalletMaskAbbreviation = value.data?.palletMaskAbbreviation ?: ""
                    )
                }

            is BaseResult.Error -> {}
            BaseResult.UnAuthorized -> {}
        }
    }
}
