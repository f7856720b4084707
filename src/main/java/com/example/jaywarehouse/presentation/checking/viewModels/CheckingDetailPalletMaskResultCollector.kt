/*
 * Puts the pallet mask abbreviation from each successful response into CheckingDetailViewModel's
 * state. Error and UnAuthorized results are dropped, so the last shown abbreviation stays.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.PalletMaskModel
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailPalletMaskResultCollector(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<BaseResult<PalletMaskModel>> {

    override suspend fun emit(value: BaseResult<PalletMaskModel>) {
        when (value) {
            is BaseResult.Success ->
                viewModel.setSuspendedState {
                    palletMaskState(value, this)
                }

            is BaseResult.Error -> {}
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        /**
         * Expects a Success; null data or a null abbreviation shows an empty string instead.
         */
        @JvmStatic
        fun palletMaskState(value: BaseResult<*>, state: CheckingDetailContract.State) = state.copy(
            showPalletMaskAbbreviation = ((value as BaseResult.Success<*>).data as? PalletMaskModel)?.palletMaskAbbreviation ?: ""
        )
    }
}
