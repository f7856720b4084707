/*
 * Applies the outcome of a pallet update for the shipping whose ID was given at construction. emit
 * first clears isUpdatingPallet for every outcome. An error writes mainError. A success reporting
 * isSucceed clears palletIdToUpdate and reloads that shipping's pallets through getPalletList; a
 * success without it shows the first returned message in mainError.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingUpdateShippingPalletResultCollector(
    private val viewModel: ShippingViewModel,
    private val shippingId: Int
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // applyUpdateStarted lowers isUpdatingPallet, the flag updateShippingPallet raised, before
        // the result is inspected.
        viewModel.setSuspendedState { applyUpdateStarted(this) }

        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { applyUpdateFailure(result, this) }
            is BaseResult.Success -> {
                // A null body or a null isSucceed is handled by the else branch.
                if (result.data?.isSucceed == true) {
                    // With palletIdToUpdate null, a later OnUpdatePallet does nothing until
                    // another pallet is chosen, because updateShippingPallet returns early on
                    // null.
                    viewModel.setSuspendedState { applyUpdateCleared(this) }
                    // Reload the pallets after a successful update
                    viewModel.getPalletList(shippingId)
                } else {
                    viewModel.setSuspendedState { applyUpdateMessages(result, this) }
                }
            }
            is BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
    fun applyUpdateStarted(state: ShippingContract.State): ShippingContract.State =
        state.copy(
            isUpdatingPallet = false
        )

        @JvmStatic
    fun applyUpdateFailure(
        result: BaseResult<*>,
        state: ShippingContract.State
    ): ShippingContract.State =
        state.copy(
            mainError = (result as BaseResult.Error).message
        )

        @JvmStatic
    fun applyUpdateCleared(state: ShippingContract.State): ShippingContract.State =
        state.copy(
            palletIdToUpdate = null
        )

        @JvmStatic
    fun applyUpdateMessages(
        result: BaseResult<*>,
        state: ShippingContract.State
    ): ShippingContract.State {
        // With messages ["A", "B"], mainError gets "A"; null data or an empty list gives an empty
        // string. A non-Success argument throws ClassCastException.
        val message = ((result as BaseResult.Success<*>).data as ResultMessageModel?)?.messages?.firstOrNull() ?: ""
        return state.copy(
            mainError = message
        )
    }
    }
}
