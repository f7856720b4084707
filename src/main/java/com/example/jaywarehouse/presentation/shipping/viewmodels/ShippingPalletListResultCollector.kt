/*
 * Applies each BaseResult of a shipping's pallet list request through setSuspendedState. An error
 * puts its message into errorMessage, a success replaces quantityPallets with the returned rows,
 * and an unauthorized result leaves the state untouched. Both companion reducers are pure copies
 * of the state they are given.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.data.shipping.models.PalletInShippingModel
internal class ShippingPalletListResultCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<PalletInShippingModel>> {

    override suspend fun emit(result: BaseResult<PalletInShippingModel>) {
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { errorState(result, this) }

            is BaseResult.Success -> {
                // The body or its rows may be null; palletsState turns either case into an empty
                // list, so a success with no body clears the stored pallets.
                val pallets = result.data?.rows
                viewModel.setSuspendedState { palletsState(pallets, this) }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun errorState(
    result: BaseResult<*>,
    state: ShippingContract.State
        ): ShippingContract.State {
    // Only valid for a BaseResult.Error; any other subtype throws ClassCastException here.
    return state.copy(errorMessage = (result as BaseResult.Error).message)
        }

        @JvmStatic
        fun palletsState(
    pallets: List<com.example.jaywarehouse.data.shipping.models.PalletInShippingRow>?,
    state: ShippingContract.State
        ): ShippingContract.State {
    return state.copy(quantityPallets = pallets.orEmpty())
        }
    }
}
