/*
 * Stores the pallet statuses in the state when the request succeeds and writes the message into
 * error when it fails; unauthorized results change nothing. The success reducer also sets
 * selectedPalletStatusRow, which addShippingPallet and updateShippingPallet send as the status ID.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.data.checking.models.PalletStatusModel
internal class ShippingPalletStatusesResultCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<PalletStatusModel>> {

    override suspend fun emit(result: BaseResult<PalletStatusModel>) {
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { toErrorState(result, this) }
            is BaseResult.Success -> viewModel.setSuspendedState { toSuccessState(result, this) }
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun toErrorState(result: BaseResult<*>, state: ShippingContract.State) = state.copy(
                    error = (result as BaseResult.Error).message
        )

        @JvmStatic
        fun toSuccessState(value: BaseResult<*>, state: ShippingContract.State): ShippingContract.State {
            @Suppress("UNCHECKED_CAST")
            val result = value as BaseResult.Success<PalletStatusModel>
                val palletStatusModel = result.data

                // A null model or null rows gives an empty list rather than null.
                val palletStatusesList = palletStatusModel?.rows ?: emptyList()

                // The status with ID 1 is selected by default
                val selectedPalletStatusRow =
                    palletStatusModel?.rows?.firstOrNull { it.palletStatusID == 1 }

                return state.copy(
                    palletStatusesList = palletStatusesList,
                    selectedPalletStatusRow = selectedPalletStatusRow
                )
        }
    }
}
