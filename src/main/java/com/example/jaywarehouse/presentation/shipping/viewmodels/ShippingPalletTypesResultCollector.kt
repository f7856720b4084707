/*
 * Applies pallet type results to the state. A success stores the rows in palletTypesList and picks
 * a default selectedPalletTypeRow, an error writes its message into error, and an unauthorized
 * result is ignored. showCreatePalletSheet later computes the same default from this list, and
 * withPalletToUpdate looks up a pallet's type in it by ID.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.data.shipping.models.PalletTypeModel
internal class ShippingPalletTypesResultCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<PalletTypeModel>> {

    override suspend fun emit(result: BaseResult<PalletTypeModel>) {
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
            val result = value as BaseResult.Success<PalletTypeModel>
                val palletTypeModel = result.data

                // A missing model or missing rows becomes an empty list.
                val palletTypesList = palletTypeModel?.rows ?: emptyList()

                // The type with ID 1 is selected by default
                val selectedPalletTypeRow =
                    palletTypeModel?.rows?.firstOrNull { it.palletTypeID == 1 }

                return state.copy(
                    palletTypesList = palletTypesList,
                    selectedPalletTypeRow = selectedPalletTypeRow
                )
        }
    }
}
