/*
 * Applies each result of the pallet manifest list request through setSuspendedState. An error sets
 * errorMessage from its message, a success replaces palletManifestList with the returned rows, and
 * an unauthorized result changes nothing. The view model starts this request when the add-shipping
 * sheet opens and when the pallet list is toggled on.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestListModel
internal class ShippingPalletManifestListResultCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ShippingPalletManifestListModel?>> {

    override suspend fun emit(result: BaseResult<ShippingPalletManifestListModel?>) {
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { withErrorMessage(result, this) }
            is BaseResult.Success -> viewModel.setSuspendedState { loadRowsState(result, this) }
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun withErrorMessage(result: BaseResult<*>, state: ShippingContract.State) = state.copy(
                        errorMessage = (result as BaseResult.Error).message,
        )

        @JvmStatic
        fun loadRowsState(value: BaseResult<*>, state: ShippingContract.State): ShippingContract.State {
            @Suppress("UNCHECKED_CAST")
            val result = value as BaseResult.Success<ShippingPalletManifestListModel?>
                return state.copy(
                        palletManifestList = result.data?.rows ?: emptyList(),
                    )
        }
    }
}
